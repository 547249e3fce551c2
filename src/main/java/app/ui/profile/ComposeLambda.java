/*
 * Gathers many small Compose content lambdas and helper functions into one Function2, choosing the
 * behavior by variant. Most cases treat the first argument as a Composer and the second as an int
 * of change flags, then call one fixed composable. Cases 7, 21, 25 and 27 instead work as plain
 * two-argument functions on other types. Cases 0, 1, 15, 16 and the default ask the composer
 * whether to skip before emitting. The rest call their composable every time, passing the value
 * returned by m2.k_2.G.
 */
package app.ui.profile;

import app.home.HomeMenuKt;
import app.provider.AppNavKt;
import app.chat.ActivitiesScreenKt;
import app.chat.CommentDetailsScreen;
import com.zalnemex.pokerx.data.model.ChatMessageResult;
import com.zalnemex.pokerx.data.model.UserPostBookmarkResult;
import app.poker.ui.b4;
import app.poker.ui.r8_2;
import kotlin.coroutines.CoroutineContext;
import app.media.ee_2;
import app.ui.i6_2;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeLambda implements Function2 {
    /**
     * Set by either constructor. Values with no case of their own, such as 8 to 11, 14, 22, 23 or
     * anything above 28, take the default branch.
     */
    public final int variant;

    @Override
    public final Object invoke(Object compose, Object it) {
        // The cases that build; the others wait in src/unbuilt/java/app/ui/profile/ComposeLambda.java.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) compose;
                int changed = (Integer) it;
                // With changed = 2, (2 & 3) == 2, so the first argument is false and the composer
                // may choose to skip, reaching skipToGroupEnd. With changed = 3, the first
                // argument is true and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Resolves the delete-session string through i6_2.a and passes it to r8_2.b
                    // with AppColors.destructive. The trailing int constants are passed as given.
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.SessionTrackerSessionCard_ButtonDeleteSession, composer),
                            null, AppColors.destructive, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) compose;
                int changed = (Integer) it;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon from ee_2.b goes to b4.b with AppColors.accent as its tint and a
                    // size of 16 applied to a3.q_2.b.
                    androidx.compose.ui.graphics.vector.ImageVector icon = ee_2.b();
                    long tint = AppColors.accent;
                    b4.b(icon, null, androidx.compose.foundation.layout.b.o(a3.q_2.b, 16), tint, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                IconSize size = IconSize.SMALL;
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                // This case and the similar ones below have no skip check. The cast and getClass
                // only make a null or non-Integer argument fail, and the composable runs on every
                // invocation.
                WelroBexComposables.renderDivider(m2.k_2.G(7), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                IconSize size = IconSize.SMALL;
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                WelroBexComposables.showSmallIcon(m2.k_2.G(7), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                CardRole role = CardRole.HERO;
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                WelroBexComposables.renderBoard(m2.k_2.G(7), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                ComposeWidgets.liveDot(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                ComposeWidgets.Divider(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 7: {
                // Returns the Boolean argument itself. The second argument is cast only to check
                // its type and is not otherwise read.
                Boolean value = (Boolean) compose;
                value.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) it;
                return value;
            }
            case 12: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                AppNavKt.MainScreen(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                AppNavKt.AuthScreen(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) compose;
                int changed = (Integer) it;
                // Emits no content of its own. It only lets the composer skip the group when the
                // flags allow.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) compose;
                int changed = (Integer) it;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                HomeMenuKt.OddsTiles(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                HomeMenuKt.ChartTiles(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                HomeMenuKt.AiTiles(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                HomeMenuKt.PostsTiles(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String) compose;
                CoroutineContext.Element element = (CoroutineContext.Element) it;
                text.getClass();
                element.getClass();
                // Fold step that joins elements with ", ". Starting from "" with element A gives
                // "A", and then "A" with element B gives "A, B".
                return text.length() == 0 ? element.toString() : text + ", " + element;
            }
            case 24: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                ActivitiesScreenKt.EmptyState(composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            }
            case 25: {
                ((Integer) compose).intValue();
                UserPostBookmarkResult bookmark = (UserPostBookmarkResult) it;
                bookmark.getClass();
                // Returns the id of the bookmarked post. The int argument is unboxed, so it must
                // not be null, but its value is ignored.
                return bookmark.getPostResult().id;
            }
            case 26: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                CommentDetailsScreen.NoMessagesPlaceholder(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Integer) compose).intValue();
                ChatMessageResult message = (ChatMessageResult) it;
                message.getClass();
                // Same pattern as case 25: the int argument is checked and ignored, and the chat
                // message's id is returned.
                return message.getId();
            }
            case 28: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                CommentDetailsScreen.LoadingIndicator(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) compose;
                int changed = (Integer) it;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Default branch: resolves the mark-all alert title string and passes it to
                    // r8_2.b, with zero colour values in place of a tint.
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.Activities_AlertTitleMarkAll, composer), null, 0L, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambda(int arity, int variant, boolean marker) {
        this.variant = variant;
    }

    public ComposeLambda(char marker, int variant) {
        this.variant = variant;
    }
}
