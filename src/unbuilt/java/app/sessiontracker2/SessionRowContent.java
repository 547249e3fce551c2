/*
 * Draws one row of a Compose lazy list, chosen by kind. Kinds 0 to 3 draw a currency rate row; any
 * other kind draws a selectable user card with follow, unfollow and profile actions, plus a
 * divider under some rows. invoke gets the item scope, the row index, the Composer and a
 * changed-bits int. It records which inputs changed and then either draws the row or skips to the
 * group end. The five untyped fields are cast differently per branch, and click handlers are kept
 * through rememberedValue so that recomposition reuses the same instances.
 */
package app.sessiontracker2;

import app.chat.CommentActionAdapter;
import app.chat.ViewActionHandler;
import app.common.ItemFactory;
import app.main.MainViewModel;
import app.poker.ui.ButtonComposable;
import app.profile.ProfileFollowViewModel;
import app.welvaro.UserFollowCardSetting;
import app.theme.AppColors;
import app.ui.profile.ComposeWidgets;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.UserResult;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class SessionRowContent implements wk.o_2 {
    public final int kind;
    public final List items;
    public final Object primary;
    public final Object extra;
    public final Object callback;
    public final Object state;

    /**
     * Arguments are stored under other names: currencies goes to items, selected to primary, state
     * to extra, onSelect to callback and onDismiss to state. In the currency kinds, extra is used
     * as a Function1 and callback as a Function0. In the user kind, primary holds a
     * ProfileFollowViewModel, callback a MainViewModel, extra a String and state a List.
     */
    public SessionRowContent(List currencies, Object selected, Object state, Object onSelect, Object onDismiss, int kind) {
        this.kind = kind;
        this.items = currencies;
        this.primary = selected;
        this.extra = state;
        this.callback = onSelect;
        this.state = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Kinds 0 to 3 differ only in their group key and in the kind passed to RowClickAction (3,
        // 0, 1 and 2). The default branch handles every other kind.
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $dirty = ((Number) p4).intValue();
                Function0 onSelect = (Function0) this.callback;
                Function1 onRefresh = (Function1) this.extra;
                // When the caller left the 6 bits at zero, the composer is asked about the item
                // scope: 4 is merged in when it changed, 2 when it did not.
                if (($dirty & 6) == 0) {
                    var v = $composer.changed((Object) $this$item) ? 4 : 2;
                    $dirty = v | $dirty;
                }
                // The index is handled the same way in the 48 bits, with 32 for changed and 16 for
                // unchanged. With an incoming 0, a new scope and an unchanged index give 4 | 16 =
                // 20.
                if (($dirty & 48) == 0) {
                    var v = $composer.changed(index) ? 32 : 16;
                    $dirty = v | $dirty;
                }
                // Masking with 147 and comparing with 146 passes false only when the scope and
                // index are both marked unchanged (2 and 16), the 128 bit is set and the 1 bit is
                // clear. For 20 above, 20 & 147 is 16, so true is passed and the row is drawn.
                if ($composer.shouldExecute(($dirty & 147) != 146, ($dirty & 1))) {
                    // The index must be below items.size(), otherwise List.get throws
                    // IndexOutOfBoundsException.
                    var currency = (SessionTrackerCurrencyModel) this.items.get(index);
                    // Each branch uses its own fixed key, which keeps the slots of different
                    // branches apart. It is paired with the endReplaceGroup below.
                    $composer.startReplaceGroup(1518387383);
                    var selected = (SessionTrackerCurrencyModel) this.primary;
                    var currentSelection = (SessionTrackerCurrencyModel) ((State) this.state).getValue();
                    // The non-short-circuit | calls changed for all three inputs on every run.
                    // This keeps the composer's comparison slots in the same order even when an
                    // earlier input has already changed.
                    boolean changed = $composer.changed(onRefresh) | $composer.changed(currency) | $composer.changed(onSelect);
                    Object it = $composer.rememberedValue();
                    // A new RowClickAction is built and stored when an input changed or the
                    // remembered slot holds m2.p_2.a. Otherwise the stored action is reused, so
                    // the row keeps the same handler instance across recompositions.
                    if (changed || it == m2.p_2.a) {
                        it = new RowClickAction(3, currency, onSelect, onRefresh);
                        $composer.updateRememberedValue(it);
                    }
                    FilterDropdown.CurrencyRateRow(currency, selected, currentSelection, (Function0) it, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    // Skipping keeps the row's previous output when nothing it reads has changed.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $dirty = ((Number) p4).intValue();
                Function0 onSelect = (Function0) this.callback;
                Function1 onRefresh = (Function1) this.extra;
                if (($dirty & 6) == 0) {
                    var v = $composer.changed((Object) $this$item) ? 4 : 2;
                    $dirty = v | $dirty;
                }
                if (($dirty & 48) == 0) {
                    var v = $composer.changed(index) ? 32 : 16;
                    $dirty = v | $dirty;
                }
                if ($composer.shouldExecute(($dirty & 147) != 146, ($dirty & 1))) {
                    var currency = (SessionTrackerCurrencyModel) this.items.get(index);
                    $composer.startReplaceGroup(499302345);
                    var selected = (SessionTrackerCurrencyModel) this.primary;
                    var currentSelection = (SessionTrackerCurrencyModel) ((State) this.state).getValue();
                    boolean changed = $composer.changed(onRefresh) | $composer.changed(currency) | $composer.changed(onSelect);
                    Object it = $composer.rememberedValue();
                    if (changed || it == m2.p_2.a) {
                        it = new RowClickAction(0, currency, onSelect, onRefresh);
                        $composer.updateRememberedValue(it);
                    }
                    FilterDropdown.CurrencyRateRow(currency, selected, currentSelection, (Function0) it, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $dirty = ((Number) p4).intValue();
                Function0 onSelect = (Function0) this.callback;
                Function1 onRefresh = (Function1) this.extra;
                if (($dirty & 6) == 0) {
                    var v = $composer.changed((Object) $this$item) ? 4 : 2;
                    $dirty = v | $dirty;
                }
                if (($dirty & 48) == 0) {
                    var v = $composer.changed(index) ? 32 : 16;
                    $dirty = v | $dirty;
                }
                if ($composer.shouldExecute(($dirty & 147) != 146, ($dirty & 1))) {
                    var currency = (SessionTrackerCurrencyModel) this.items.get(index);
                    $composer.startReplaceGroup(1544313458);
                    var selected = (SessionTrackerCurrencyModel) this.primary;
                    var currentSelection = (SessionTrackerCurrencyModel) ((State) this.state).getValue();
                    boolean changed = $composer.changed(onRefresh) | $composer.changed(currency) | $composer.changed(onSelect);
                    Object it = $composer.rememberedValue();
                    if (changed || it == m2.p_2.a) {
                        it = new RowClickAction(1, currency, onSelect, onRefresh);
                        $composer.updateRememberedValue(it);
                    }
                    FilterDropdown.CurrencyRateRow(currency, selected, currentSelection, (Function0) it, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $dirty = ((Number) p4).intValue();
                Function0 onSelect = (Function0) this.callback;
                Function1 onRefresh = (Function1) this.extra;
                if (($dirty & 6) == 0) {
                    var v = $composer.changed((Object) $this$item) ? 4 : 2;
                    $dirty = v | $dirty;
                }
                if (($dirty & 48) == 0) {
                    var v = $composer.changed(index) ? 32 : 16;
                    $dirty = v | $dirty;
                }
                if ($composer.shouldExecute(($dirty & 147) != 146, ($dirty & 1))) {
                    var currency = (SessionTrackerCurrencyModel) this.items.get(index);
                    $composer.startReplaceGroup(-1822050098);
                    var selected = (SessionTrackerCurrencyModel) this.primary;
                    var currentSelection = (SessionTrackerCurrencyModel) ((State) this.state).getValue();
                    boolean changed = $composer.changed(onRefresh) | $composer.changed(currency) | $composer.changed(onSelect);
                    Object it = $composer.rememberedValue();
                    if (changed || it == m2.p_2.a) {
                        it = new RowClickAction(2, currency, onSelect, onRefresh);
                        $composer.updateRememberedValue(it);
                    }
                    FilterDropdown.CurrencyRateRow(currency, selected, currentSelection, (Function0) it, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer $composer = (Composer) p3;
                int $dirty = ((Number) p4).intValue();
                // The same fields that carry currency data in the other kinds hold view models
                // here.
                ProfileFollowViewModel v$WithUsers = (ProfileFollowViewModel) this.primary;
                MainViewModel viewModel = (MainViewModel) this.callback;
                if (($dirty & 6) == 0) {
                    var v = $composer.changed((Object) $this$item) ? 4 : 2;
                    $dirty = v | $dirty;
                }
                if (($dirty & 48) == 0) {
                    var v = $composer.changed(index) ? 32 : 16;
                    $dirty = v | $dirty;
                }
                if ($composer.shouldExecute(($dirty & 147) != 146, ($dirty & 1))) {
                    // For this kind, items must hold UserResult objects or the cast throws
                    // ClassCastException.
                    var result = (UserResult) this.items.get(index);
                    $composer.startReplaceGroup(590199755);
                    var v = result.isFollowing;
                    // changedInstance compares by identity, so a different ProfileFollowViewModel
                    // object rebuilds the handler. changed compares result by equality.
                    boolean changed = $composer.changedInstance(v$WithUsers) | $composer.changed(result);
                    Object viewString = $composer.rememberedValue();
                    var empty = m2.p_2.a;
                    if (changed || viewString == empty) {
                        // ItemFactory kind 18 captures the follow view model and this result, and
                        // the card receives it as a Function1.
                        viewString = new ItemFactory(18, v$WithUsers, result);
                        $composer.updateRememberedValue(viewString);
                    }
                    Function1 onClick = (Function1) viewString;
                    var extra = (String) this.extra;
                    // A fresh UserFollowCardSetting is created on every run; it is not remembered.
                    UserFollowCardSetting settings = new UserFollowCardSetting();
                    // Three remembered slots follow in a fixed order: follow, unfollow, then
                    // profile. Each one is rebuilt only when the MainViewModel instance changes.
                    // Swapping their order would hand one slot's stored value to the wrong call.
                    boolean viewModelChanged = $composer.changedInstance(viewModel);
                    Object receiverFn = $composer.rememberedValue();
                    if (viewModelChanged || receiverFn == empty) {
                        // The adapter binds followUser on the view model by name and JVM
                        // signature, and the card receives it as a Function2.
                        receiverFn = new CommentActionAdapter(2, viewModel, MainViewModel.class, "followUser", "followUser(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 13);
                        $composer.updateRememberedValue(receiverFn);
                    }
                    Function2 followUser = (Function2) (cl.d_2) receiverFn;

                    viewModelChanged = $composer.changedInstance(viewModel);
                    receiverFn = $composer.rememberedValue();
                    if (viewModelChanged || receiverFn == empty) {
                        receiverFn = new CommentActionAdapter(2, viewModel, MainViewModel.class, "unfollowUser", "unfollowUser(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 14);
                        $composer.updateRememberedValue(receiverFn);
                    }
                    Function2 unfollowUser = (Function2) (cl.d_2) receiverFn;

                    viewModelChanged = $composer.changedInstance(viewModel);
                    Object onNavigate = $composer.rememberedValue();
                    if (viewModelChanged || onNavigate == empty) {
                        // Binds navigateToUserProfileByUserResult, which takes a UserResult; the
                        // card receives it as a Function1.
                        onNavigate = new ViewActionHandler(1, viewModel, MainViewModel.class, "navigateToUserProfileByUserResult", "navigateToUserProfileByUserResult(Lcom/zalnemex/pokerx/data/model/UserResult;)V", 0, 28);
                        $composer.updateRememberedValue(onNavigate);
                    }
                    var openProfile = (cl.d_2) onNavigate;

                    ComposeWidgets.SelectableUserCard(result, v, onClick, extra, settings, followUser, unfollowUser, (Function1) openProfile, $composer, 0);

                    // Here state is cast to List, and the divider test compares with equals on the
                    // UserResult, not by position.
                    var results = this.state;
                    // every row except the last one is followed by a divider
                    if (!result.equals(CollectionsKt.N((List) results))) {
                        $composer.startReplaceGroup(590797496);
                        var modifier = a3.q_2.b;
                        int dp = 15;
                        // The modifier, 15 and 2 go to i1.d_2.D, and its result is passed to
                        // Divider together with AppColors.divider.
                        ButtonComposable.Divider(1, 438, 0, AppColors.divider, i1.d_2.D(modifier, dp, 0.0F, 2), $composer);
                    } else {
                        // Both branches open a group with their own key, so the single
                        // endReplaceGroup after them always balances. Without this one, that call
                        // would close the outer row group early.
                        $composer.startReplaceGroup(585009300);
                    }
                    $composer.endReplaceGroup();
                    // Closes the row group opened with key 590199755 before this branch returns.
                    $composer.endReplaceGroup();
                    return Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
