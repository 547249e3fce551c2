package w6;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in under the shrunk name w6.a_2 (androidx.lifecycle.viewmodel.CreationExtras.Empty). */
public final class a_2 {
    /** INSTANCE. */
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
