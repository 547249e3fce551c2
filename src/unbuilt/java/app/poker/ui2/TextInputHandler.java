/*
 * Handles text input for the poker view model. Kind 0 wraps a chosen string in square brackets,
 * inserts it at the stored cursor index or appends it, moves the index past the insertion and
 * hides the sheet; any other kind returns a ValueWrapper built from the view model.
 */
package app.poker.ui2;

import app.delegates.ValueWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;

public final class TextInputHandler implements Function1 {
    public final int kind;
    public final PokerAiViewModel viewModel;

    public TextInputHandler(PokerAiViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                String value = (String) input;
                // A null input throws here before any state is touched.
                value.getClass();
                String wrapped = "[" + value + "]";
                PokerAiViewModel vm = viewModel;
                nl.z0_2 sel = vm.selectedScenario;
                Integer selIdx = (Integer) sel.getValue();
                nl.z0_2 txt = vm.inputText;
                if (selIdx != null) {
                    // insert at the cursor, clamped to the text length
                    int clamped = Math.min(selIdx.intValue(), ((String) txt.getValue()).length());
                    String current = (String) txt.getValue();
                    String updated = current.substring(0, clamped) + wrapped + current.substring(clamped);
                    txt.k(null, updated);
                    sel.k(null, Integer.valueOf(clamped + wrapped.length()));
                } else {
                    String current = (String) txt.getValue();
                    txt.k(null, current + wrapped);
                    // With no index the text is appended, and the index sent is the length read
                    // back from txt after the call.
                    sel.k(null, ((String) txt.getValue()).length());
                }
                vm.isSheetVisible.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((DisposableEffectScope) input).getClass();
                return new ValueWrapper(viewModel, 18);
        }
    }
}
