/*
 * Holds a MainViewModel and an index and, when invoked with a Composer and changed flags, runs the
 * composable body the index selects. In the shown case the body remembers a NavigationActions
 * callback keyed on the view model instance. It hands that callback to q6_2.h together with
 * UpdateDialogKt.listItemLambda. When the composer allows skipping, the body is bypassed with
 * skipToGroupEnd.
 */
package app.tournament.ui;
// The waiting half of ScreenContentLambda2 (case 3); the other cases stand in src/main/java/app/tournament/ui/ScreenContentLambda2.java.

import com.zalnemex.pokerx.data.model.PostCommentResult;
import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.ui.navigation.AppRoute$CommentDetailsByCommentResultAndPostResult;

import app.poker.ui.q6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.main.MainViewModel;
import app.main.UpdateDialogKt;

import app.ui.u8_2;

import app.profile.ProfileNavAction;

import app.settings.InfoScreensKt;
import androidx.compose.runtime.Composer;

// Composable content lambdas for navigation screens; the index selects which one runs.
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases and any other value falls
     * to the default branch.
     */
    public final int index;
    /**
     * Every branch reads this field; case 19 navigates with it directly, while the others build
     * callbacks around it or pass it to a screen function.
     */
    public final MainViewModel navigator;

    /**
     * The index is not range-checked here, so an index outside 0 to 28 silently runs the default
     * branch instead of failing.
     */
    public ScreenContentLambda2(MainViewModel navigator, int index) {
        this.index = index;
        // Both fields are final and set only in the constructors, so one instance always runs the
        // same branch for the same view model.
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case must keep its pairing of index and action code (for example 0 uses
        // NavigationActions 4, 13 uses ProfileNavAction 0, and the default uses ProfileNavAction
        // 23); renumbering a case points that screen at a different action.
        switch (this.index) {
            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // With flags 2 the first argument is false and the composer decides whether to
                // skip; with flags 0 or 3 the first argument is true.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    // True when a different MainViewModel instance arrives than in the previous
                    // composition, which forces a new callback to be built.
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    // Reusing the remembered object keeps the callback's identity stable across
                    // recompositions with the same view model, so q6_2.h receives the same
                    // Function0 instance each time.
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    // Uses q6_2.h instead of u8_2.b and passes UpdateDialogKt.listItemLambda as
                    // content; 805306368 and 510 are passed through unchanged and must match the
                    // parameter list of q6_2.h.
                    q6_2.h((Function0) remembered, null, false, null, null, null, UpdateDialogKt.listItemLambda, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The marker argument is ignored; apart from the parameter order this produces the same object
     * as the two-argument constructor.
     */
    public ScreenContentLambda2(MainViewModel navigator, int marker, int index) {
        this.index = index;
        this.navigator = navigator;
    }
}
