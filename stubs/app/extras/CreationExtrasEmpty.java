package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for the readable name app.extras.CreationExtrasEmpty: lifecycle's CreationExtras.Empty. */
public final class CreationExtrasEmpty {
    private CreationExtrasEmpty() {
    }

    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;
}
