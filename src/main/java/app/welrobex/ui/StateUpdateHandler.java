/*
 * Routes one value from the UI into a WelroBexViewModel4, with kind choosing the action. It can
 * set amountText, set stackText, or return isCardUsed's answer, and some kinds throw
 * IllegalStateException.
 */
package app.welrobex.ui;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateHandler implements Function1 {
    public final int kind;
    public final WelroBexViewModel4 viewModel;

    public StateUpdateHandler(final WelroBexViewModel4 viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object value) {
        final int kind = this.kind;
        switch (kind) {
            // Any kind not listed below lands here and writes stackText; this includes 13, used by
            // the stack sheet's amount field.
            default: {
                final String s = (String) value;
                // getClass throws NullPointerException on a null value before any state is
                // written; kinds 12, 10, 3 and 1 check the same way.
                s.getClass();
                this.viewModel.stackText.setValue(s);
                return Unit.INSTANCE;
            }
            case 12: {
                final String s5 = (String) value;
                s5.getClass();
                this.viewModel.amountText.setValue(s5);
                return Unit.INSTANCE;
            }
            case 11: {
                // Stores the number's int value as text, so 250.7 becomes "250".
                this.viewModel.amountText.setValue(String.valueOf(((Number) value).intValue()));
                return Unit.INSTANCE;
            }
            case 10: {
                final String s6 = (String) value;
                s6.getClass();
                // Kinds 10, 3 and 1 behave identically, each returning isCardUsed's result for the
                // card string.
                return this.viewModel.isCardUsed(s6);
            }
            case 3: {
                final String s9 = (String) value;
                s9.getClass();
                return this.viewModel.isCardUsed(s9);
            }
            case 1: {
                final String s10 = (String) value;
                s10.getClass();
                return this.viewModel.isCardUsed(s10);
            }
            // Kinds 9, 8, 7, 6, 5, 4, 2 and 0 (the notes card, the showdown, hero and board cards, the set-up pickers) write
            // state of another version of the view model and wait in src/unbuilt.
            case 9: case 8: case 7: case 6: case 5: case 4: case 2: case 0:
                throw new IllegalStateException("StateUpdateHandler kind " + kind + " is not built");
        }
    }
}
