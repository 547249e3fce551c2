/*
 * Draws one of the two text buttons of a SearchViewModel dialog. Variant 0 shows the dismiss
 * content and calls setLoading(false) through SearchCallback code 5; any other variant shows the
 * confirm content and clears search history through code 4. Each callback is remembered in the
 * composition, so a new one is made only when the view model instance changes.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.poker.ui.ButtonComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchHeaderAction implements Function2 {
    public final int variant;
    public final SearchViewModel viewModel;

    public SearchHeaderAction(SearchViewModel searchViewModel, int i) {
        this.variant = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Only bits 0 and 1 of the flags are read; exactly 2 there (e.g. intValue 2 or 6)
                // passes false, and if shouldExecute then returns false the button is skipped via
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SearchViewModel searchViewModel = this.viewModel;
                    // changedInstance compares by identity, so the stored callback survives
                    // recomposition as long as the same view model object is passed.
                    boolean changed = composer.changedInstance(searchViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.empty) {
                        rememberedValue = new SearchCallback(searchViewModel, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonComposable.textButton((Function0) rememberedValue, null, false, null, null, null, CommentDetailsScreen.dismissButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    SearchViewModel searchViewModel2 = this.viewModel;
                    boolean changed2 = composer2.changedInstance(searchViewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerCompanion.empty) {
                        rememberedValue2 = new SearchCallback(searchViewModel2, 4);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ButtonComposable.textButton((Function0) rememberedValue2, null, false, null, null, null, CommentDetailsScreen.confirmButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
