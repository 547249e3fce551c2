/*
 * Packs several small, unrelated two-argument bodies into one Function2 whose invoke picks a
 * branch by the classId fixed at construction. Composable branches take a Composer and an Integer
 * of change flags, then either emit content (string-resource text through r8_2.b, an icon, the
 * main screen, an indicator) or skip the group. Key branches take an Integer and a model item and
 * return an id, and the last branches are accumulator steps over coroutine context elements. Every
 * branch casts its second argument, so a caller passing the wrong type gets a ClassCastException.
 */
package app.chat;

import app.provider.AppNavKt;
import app.theme.AppColors;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

import app.posts.PostDetailsScreenKt;
import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.UserPostCommentResult;
import com.zalnemex.pokerx.data.model.UserPostLikeResult;
import com.zalnemex.pokerx.data.model.UserResult;

import app.media.oe;

import app.ui.i6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Holds no state besides classId, so an instance runs the same branch on every call.
 */
public final class ContentState implements Function2 {
    public final int classId;

    public ContentState(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cases that build; the others (8, 10, 13, 19, 22, 25, 26) wait in src/unbuilt/java/app/chat/ContentState.java.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute agrees. It receives whether the low two
                // flag bits differ from 2, and the lowest bit: flags 2 give false and 0, flags 3
                // give true and 1, flags 0 give true and 0. The same test guards each flag-checked
                // branch below.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Resolves the string resource with the current composer through i6_2.a and
                    // hands it to r8_2.b with nulls, zeros and fixed trailing numbers. Cases 2 to
                    // 6, 15 and 21 repeat this shape with other resources.
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.Activities_AlertDescriptionMarkAll, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    // When shouldExecute returns false, skipToGroupEnd keeps the group's earlier
                    // output instead of emitting again.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = oe.a();
                    long tint = AppColors.secondaryText;
                    // The icon from oe.a(), a modifier built from a3.q_2.b and 14, and the
                    // secondary text color go to b4.b with fixed trailing numbers.
                    b4.b(icon, null, androidx.compose.foundation.layout.b.o(a3.q_2.b, 14), tint, composer2, 3504, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.CommentDetails_DialogButtonReport, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.DiscoverFriends_AlertInvalidQRTitle, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.DiscoverFriends_AlertInvalidQRMessage, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.Paywall_AlreadySubscribedTitle, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.Paywall_AlreadySubscribedMessage, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Unlike the other text branches, this one also passes
                    // AppColors.secondaryText, and the trailing numbers change with it (384
                    // instead of 0, 262138 instead of 262142).
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.Search_LabelSearchHistory, composer8), null, AppColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 384, 0, 262138);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are only cast, never tested, so this call runs on every invocation
                // with m2.k_2.G(1) as its first argument; cases 12 and 16 work the same way.
                CommentDetailsScreen.LoadingIndicator(m2.k_2.G(1), composer10);
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj).intValue();
                UserResult userResult = (UserResult) obj2;
                userResult.getClass();
                // Cases 14, 17 and 24 do the same for PostResult, reading its public id field
                // instead of a getter.
                return userResult.getId();
            case 12:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReportComponents.SubmittedMessage(m2.k_2.G(1), composer12);
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj).intValue();
                PostResult postResult = (PostResult) obj2;
                postResult.getClass();
                return postResult.id;
            case 15:
                Composer composer14 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.PostDetails_DialogButtonReport, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                PostDetailsScreenKt.LoadingIndicator(m2.k_2.G(1), composer15);
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj).intValue();
                PostResult postResult2 = (PostResult) obj2;
                postResult2.getClass();
                return postResult2.id;
            case 18:
                // counts the elements of a coroutine context
                int count = ((Integer) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // The element is cast but ignored, so each call adds exactly one: starting from 0
                // and applying this step to three elements in turn yields 3.
                return Integer.valueOf(count + 1);
            case 20:
                Composer composer16 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    AppNavKt.MainScreen(0, composer16);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer17 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    r8_2.b(i6_2.a(com.zalnemex.pokerx.R.string.Profile_ButtonCopyID, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 23:
                ((Integer) obj).intValue();
                UserPostLikeResult userPostLikeResult = (UserPostLikeResult) obj2;
                userPostLikeResult.getClass();
                // Returns the id of the user inside the like result, not a post id. A null like
                // result or a null user throws NullPointerException.
                return userPostLikeResult.getPostLikeResult().getUser().getId();
            case 24:
                ((Integer) obj).intValue();
                PostResult postResult3 = (PostResult) obj2;
                postResult3.getClass();
                return postResult3.id;
            case 27:
                ((Integer) obj).intValue();
                UserPostCommentResult userPostCommentResult = (UserPostCommentResult) obj2;
                userPostCommentResult.getClass();
                return userPostCommentResult.getCommentResult().getId();
            case 28:
                // counts the kl.v1_2 elements; a zero count keeps the element itself
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                if (element3 instanceof ThreadContextElement) {
                    Integer countOrNull;
                    // The accumulator may be something other than an Integer, such as an element
                    // this branch returned earlier; the count then restarts from 1.
                    if (obj instanceof Integer) {
                        countOrNull = (Integer) obj;
                    } else {
                        countOrNull = null;
                    }
                    int i = countOrNull != null ? countOrNull.intValue() : 1;
                    // Traced: accumulator 0 returns this element, accumulator 2 returns 3, and a
                    // previously returned element counts as 1 and returns 2.
                    return i == 0 ? element3 : Integer.valueOf(i + 1);
                }
                // Elements that are not a ThreadContextElement leave the accumulator as it is.
                return obj;
            default:
                // keeps the first kl.v1_2 element found
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                // A non-null accumulator is returned unchanged. So with a null start, then element
                // A that is not a ThreadContextElement and element B that is one, the result is B,
                // and any later element is ignored.
                return found != null ? found : element4 instanceof ThreadContextElement ? (ThreadContextElement) element4 : null;
        }
        // This is the shared return for the flag-checked branches that end in break, whether they
        // emitted content or skipped.
        return Unit.INSTANCE;
    }
}
