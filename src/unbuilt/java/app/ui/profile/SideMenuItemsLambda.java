package app.ui.profile;

import runtime.ComposeRuntime;

// The waiting half of SideMenuItemsLambda (src/main/java/app/ui/profile/SideMenuItemsLambda.java holds
// kind 1, the discover-friends entry, and its default kind, the tool entries).
public final class SideMenuItemsLambda implements Function2 {
    /**
     * This constructor always sets kind to 0, so the instance recomposes the whole item list. The
     * flags argument is not read.
     */
    public SideMenuItemsLambda(Navigator state, Function0 onClose, int flags) {
        this.kind = 0;
        this.state = state;
        this.onClose = onClose;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The incoming change bits are read but ignored. updateChangedFlags(1) always
                    // asks SideMenuItems to recompose against its own inputs.
                    SideMenuKt.SideMenuItems(this.state, this.onClose, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
