package app.settings;

// The waiting half of DialogRenderLambda (src/main/java/app/settings/DialogRenderLambda.java): case 0,
// the notifications page's row, in the switch's order.
public final class DialogRenderLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String title = this.$title;
                boolean dismissible = this.$dismissible;
                Function1 onDismiss = this.$onDismiss;
                boolean centered = this.$centered;
                // OR-ing with 1 sets the lowest changed bit before the flags are normalized for
                // the recomposed call.
                int changedFlags = ComposeUpdater.updateFlags(this.$$changed | 1);
                // The $$default mask is passed on unchanged, so the row still applies its own
                // defaults for any parameters that were omitted.
                NotificationSettingsKt.SettingsToggleRow(title, dismissible, onDismiss, centered, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
