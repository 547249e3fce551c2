/*
 * Builds the pull-to-refresh post screen as one restartable composable. It records which of its
 * fourteen arguments changed and skips the body when none did. Otherwise it remembers two card
 * settings and hands a refresh state and two remembered content lambdas to the k2.l.b container.
 * The indicator lambda captures only the refresh state and the loading flag. The header lambda
 * captures the posts, search state, users, view model, callbacks and both settings. A restart
 * lambda is registered afterwards so the same call can be rerun with the same arguments.
 */
package app.posts;

import androidx.compose.ui.Modifier;
import app.dispatch.StateUpdateLambda;

import app.delegates.SettingsDefaults;
import app.delegates.l3_2;
import app.delegates.o2_2;
import app.delegates.z1_2;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.u0_2;

import app.tasks.Task;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.TrendingUserResult;
import com.zalnemex.pokerx.data.model.UserResult;

import d0.w1_2;

import app.coroutine.ScreenLambda;

import i1.e2;
import i1.o1_2;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import app.ui.composables.ScreenContentLambda;

import app.chat.CommentActionAdapter;
import app.tournament.ui.ComposableFunction3;
import app.tournament.ui.DelegatingUpdateLambda;
import app.tournament.ui.DispatchingComposable;
import app.tournament.ui.MainViewModelAction;

import java.util.Iterator;
import java.util.List;

import app.main.MainViewModel;

import app.ui.profile.ComposeWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.provider.ValueProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.media.ff_2;
import app.media.ig_2;
import app.media.lg_2;
import app.media.og_2;
import app.media.pb_2;
import app.media.xa_2;
import app.media.zd_2;

import app.ui.h6_2;
import app.ui.i6_2;

import app.chat.CommentActionAdapter2;
import app.chat.DelegatingAction;
import app.chat.TrendingUserCallback;
import app.chat.ViewActionHandler;
import app.chat.ViewModelFunctionReference;

import app.welvaro.PostCardSetting;
import app.welvaro.TrendingUserCardSetting;

import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;


/**
 * Static holder for the composable; it declares no instance members.
 */
public abstract class PostsComposablesKt {
    // The waiting half: the pull-to-refresh list (the built half is in src/main/java).

    /**
     * Pull-to-refresh wrapper around the post list. The list body and indicator are composed
     * lazily through the two remembered composable lambdas.
     */
    public static final void UserSearchCard(List posts, String searchQuery, List suggestedUsers, boolean isSearching, boolean isSearchActive, boolean isLoading,
            boolean isLoadingMore, float keyboardHeightDp, androidx.compose.foundation.lazy.LazyListState selectedTab, String currentUserId, MainViewModel viewModel, Function0 onRefresh,
            Function0 onLoadMore, Function2 loadMore, Composer composer, int $changed) {
        // Opens the restart group with a fixed key. Both the run and skip paths reach
        // endRestartGroup below, which must pair with it.
        composer.startRestartGroup(1140219327);
        // Each argument gets a 3-bit slot. A changed argument sets the higher code (4, 32, 256,
        // ...) and an unchanged one the lower (2, 16, 128, ...). For example, a new posts instance
        // adds 4 and the same instance adds 2.
        int postsDirty = $changed | (composer.changedInstance(posts) ? 4 : 2);
        // The searchQuery slot is only compared when the caller left it unknown. All other slots
        // are always compared.
        int $dirty = (($changed & 0x30) == 0 ? postsDirty | (composer.changed(searchQuery) ? 32 : 16) : postsDirty) | (composer.changedInstance(suggestedUsers) ? 256 : 128)
                | (composer.changed(isSearching) ? 2048 : 1024) | (composer.changed(isSearchActive) ? 16384 : 8192) | (composer.changed(isLoading) ? 131072 : 65536)
                | (composer.changed(isLoadingMore) ? 1048576 : 524288) | (composer.changed(keyboardHeightDp) ? 8388608 : 4194304)
                | (composer.changed(selectedTab) ? 67108864 : 33554432) | (composer.changed(currentUserId) ? 536870912 : 268435456);
        // Ten slots plus bit 0 fill the first word, so the last four arguments start again at bit
        // 1 in a second word.
        int $dirty1 = (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16) | (composer.changedInstance(onLoadMore) ? 256 : 128)
                | (composer.changedInstance(loadMore) ? 2048 : 1024);
        // Zero stands for "not changed" when the second setting's change test is computed.
        int unchanged = 0;
        // 306783378 and 1170 are the all-unchanged patterns for the two masks. Any changed
        // argument in either word recomposes the body.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x493) != 1170, $dirty & 1)) {
            // One refresh state instance is passed both to the indicator lambda and to the
            // container.
            k2.s_2 refreshState = k2.l.d(composer);
            // Both card settings are remembered and rebuilt when the keyboard height changes
            int heightBits = $dirty & 0x1c00000;
            // 8388608 in bits 22 to 24 is the "changed" code for keyboardHeightDp.
            int heightChanged = heightBits == 8388608 ? 1 : 0;
            // The first remembered slot holds the accent-tinted setting. The next read, further
            // down, returns the plain one, so these reads must keep their order.
            Object cardSetting = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (heightChanged != 0 || cardSetting == empty) {
                long accent = AppColors.a;
                long accentStrong = h3.s_2.b(0.4F, accent);
                long accentLight = h3.s_2.b(0.1F, accent);
                long secondaryColor = AppColors.f;
                long shadowColor = h3.s_2.b(0.25F, h3.s_2.d);
                // Accent-tinted card style. The accent is applied at 40% for the strong tone and
                // 10% for the light tone, with a 25% black-based shadow. 17151 is the defaults
                // mask for the arguments left at zero.
                cardSetting = new PostCardSetting(0L, 0L, 0.0F, accentStrong, 0.0F, accentLight, 1, secondaryColor, shadowColor, keyboardHeightDp, 17151);
                composer.updateRememberedValue(cardSetting);
            }
            PostCardSetting postCardSetting = (PostCardSetting) cardSetting;
            // This setting is also rebuilt only on a keyboard-height change, because that height
            // is the only input it takes.
            int plainChanged = heightBits == 8388608 ? 1 : unchanged;
            Object plainSetting = composer.rememberedValue();
            if (plainChanged != 0 || plainSetting == empty) {
                // 65535 takes defaults for every field except the keyboard height, which is set
                // explicitly.
                plainSetting = new PostCardSetting(0L, 0L, 0.0F, 0L, 0.0F, 0L, 0.0F, 0L, 0L, keyboardHeightDp, 65535);
                composer.updateRememberedValue(plainSetting);
            }
            PostCardSetting postCardSetting2 = (PostCardSetting) plainSetting;
            // isLoading and onRefresh drive the container, the first lambda draws the indicator
            // and the second draws the list. In the final flags, isLoading's slot is shifted down
            // 15 bits into the first parameter position and onRefresh's slot is kept in the
            // second. The container therefore gets their change state without comparing again.
            k2.l.b(isLoading, onRefresh, androidx.compose.foundation.layout.b.c, refreshState, null,
                    u2.h_2.d(610873944, new DispatchingComposable(refreshState, isLoading, 1), composer),
                    u2.h_2.d(-1537526887,
                    new PostHeaderComposable(selectedTab, posts, isSearching, suggestedUsers, viewModel, loadMore, searchQuery, postCardSetting,
                    postCardSetting2, currentUserId, isSearchActive, onLoadMore, isLoadingMore), composer), composer,
                    $dirty >> 15 & 0xe | 0x1b0180 | $dirty1 & 0x70);
        } else {
            // Skipping keeps the previous output and the already remembered settings.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it, and then
        // no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda again captures $changed, so skipped or static flags given by the
            // caller are kept.
            scope.updateScope(new PostSectionContent(posts, searchQuery, suggestedUsers, isSearching, isSearchActive, isLoading, isLoadingMore, keyboardHeightDp,
                    selectedTab, currentUserId, viewModel, onRefresh, onLoadMore, loadMore, $changed));
        }
    }

}
