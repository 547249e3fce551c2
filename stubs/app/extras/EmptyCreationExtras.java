package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for the readable name app.extras.EmptyCreationExtras: lifecycle's CreationExtras.Empty. */
public final class EmptyCreationExtras {
    private EmptyCreationExtras() {
    }

    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;
}
