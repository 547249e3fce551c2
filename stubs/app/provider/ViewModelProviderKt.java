package app.provider;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.provider.ViewModelProviderKt as the settings list's Account center row calls it: material-icons' Filled.Person. */
public final class ViewModelProviderKt {
    private ViewModelProviderKt() {
    }

    public static ImageVector accountCenterIcon() {
        return androidx.compose.material.icons.filled.PersonKt.getPerson(Icons.Filled.INSTANCE);
    }
}
