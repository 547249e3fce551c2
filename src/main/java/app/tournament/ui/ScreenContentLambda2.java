/*
 * Supplies composable content for navigation screens through one Function2 whose index field picks
 * the branch that invoke runs. Most branches take a Composer and change flags, remember a
 * NavigationActions or ProfileNavAction built from the shared MainViewModel with a branch-specific
 * selector number, and hand that Function0 to u8_2.b. Indexes 2, 21, 23, 25 and 28 instead call a
 * screen function from UpdateDialogKt or InfoScreensKt directly with the view model. Index 19
 * takes a comment result and a post result and navigates at once. Both fields are final, so each
 * instance always runs the same branch.
 */
package app.tournament.ui;

import com.zalnemex.pokerx.data.model.PostCommentResult;
import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.ui.navigation.CommentDetailsByCommentResultAndPostResult;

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
     * Selects the branch of invoke; a value with no matching case, such as 3, a negative number or
     * anything above 28, runs the default branch.
     */
    public final int index;
    /**
     * Shared by every branch: remembered actions are built around it, the direct screen calls
     * receive it, and index 19 navigates through it.
     */
    public final MainViewModel navigator;

    /**
     * Neither argument is checked here; with a null navigator, index 19 throws
     * NullPointerException at its getClass call.
     */
    public ScreenContentLambda2(MainViewModel navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    /**
     * Kotlin calls this as a two-argument function; composable branches read obj as the Composer
     * and obj2 as the boxed change flags, while index 19 reads them as a PostCommentResult and a
     * PostResult, and a wrong type throws ClassCastException at the cast. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The case labels skip 3, so index 3 lands in the default branch together with every other
        // unlisted value.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if obj2 is null.
                int flags = (Integer) obj2;
                // Runs the body only when the composer does not skip this group.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    // changedInstance compares by reference against the value recorded at the
                    // previous composition and records the current one, so a new MainViewModel
                    // object marks the stored action as stale.
                    boolean changed = composer.changedInstance(mainViewModel);
                    // The slot reads happen in a fixed order, changedInstance first and then
                    // rememberedValue, and that order has to stay the same across compositions or
                    // each call would read the other's slot.
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when the view model instance changed or the slot
                    // holds m2.p_2.a; otherwise the Function0 created earlier is reused, so u8_2.b
                    // keeps receiving the same object.
                    if (changed || remembered == m2.p_2.a) {
                        // Selector 4 is all that sets this branch apart from the other
                        // NavigationActions branches, which use 5, 10, 11, 12, 15, 16, 19, 27, 28
                        // and 29.
                        remembered = new NavigationActions(mainViewModel, 4);
                        // Storing the new action lets later compositions reuse it until the view
                        // model instance changes.
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    // When the group is skipped, skipToGroupEnd keeps what the previous
                    // composition emitted, and no action is read, built or stored.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 1 repeats the case 0 steps with NavigationActions selector 5.
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    // Same rebuild test as case 0: a changed view model or m2.p_2.a in the slot.
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 2 unboxes the incoming flags, ignores them and renders the update screen on
            // every call, passing m2.k_2.G(1) as the third argument; this branch has no skip check
            // or remembered action.
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UpdateDialogKt.renderUpdateScreen(this.navigator, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            }
            // Index 4 follows the case 0 pattern with NavigationActions selector 10.
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 5 uses NavigationActions selector 11.
            case 5: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 6 uses NavigationActions selector 12.
            case 6: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 7 uses NavigationActions selector 15.
            case 7: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 8 uses NavigationActions selector 16.
            case 8: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 9 uses NavigationActions selector 19.
            case 9: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 10 uses NavigationActions selector 27.
            case 10: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 27);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 11 uses NavigationActions selector 28.
            case 11: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 12 uses NavigationActions selector 29, the last NavigationActions branch.
            case 12: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 29);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Indexes 13 through 18 switch to ProfileNavAction with selectors 0, 1, 2, 3, 11 and
            // 12 in turn, and otherwise keep the case 0 steps.
            case 13: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 14 uses ProfileNavAction selector 1.
            case 14: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 15 uses ProfileNavAction selector 2.
            case 15: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 16 uses ProfileNavAction selector 3.
            case 16: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 17 uses ProfileNavAction selector 11.
            case 17: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 18 uses ProfileNavAction selector 12.
            case 18: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 19 is not composable content: it takes a PostCommentResult and a PostResult,
            // and each call navigates immediately to a CommentDetailsByCommentResultAndPostResult
            // destination built from both.
            case 19: {
                PostCommentResult postCommentResult = (PostCommentResult) obj;
                PostResult postResult = (PostResult) obj2;
                // These getClass calls throw NullPointerException when either result is null,
                // before any navigation happens.
                postCommentResult.getClass();
                postResult.getClass();
                MainViewModel mainViewModel = this.navigator;
                // getClass throws NullPointerException here when the navigator is null, so
                // navigate is never reached with it.
                mainViewModel.getClass();
                mainViewModel.navigate(new CommentDetailsByCommentResultAndPostResult(postCommentResult, postResult));
                return Unit.INSTANCE;
            }
            // Index 20 returns to the remembered-action pattern with ProfileNavAction selector 16.
            case 20: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 21 renders the about screen directly, using the same argument shape as index
            // 2, and ignores the flags.
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                InfoScreensKt.showAboutUs(this.navigator, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            }
            // Index 22 uses ProfileNavAction selector 17.
            case 22: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 23 renders the influencer application screen directly, without a skip check.
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                InfoScreensKt.showApplyInfluencer(this.navigator, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            }
            // Index 24 uses ProfileNavAction selector 18.
            case 24: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 18);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 25 renders the community guidelines screen directly.
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                InfoScreensKt.showCommunityGuidelines(this.navigator, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            }
            // Index 26 uses ProfileNavAction selector 19.
            case 26: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 27 uses ProfileNavAction selector 22.
            case 27: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 22);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 28 renders the privacy policy screen directly.
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                InfoScreensKt.showPrivacyPolicy(this.navigator, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            }
            // Covers index 29, index 3 and every other unlisted value, and remembers
            // ProfileNavAction with selector 23.
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 23);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor.
     */
    public ScreenContentLambda2(MainViewModel navigator, int marker, int index) {
        this.index = index;
        this.navigator = navigator;
    }
}
