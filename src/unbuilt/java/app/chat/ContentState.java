/*
 * Dispatches one two-argument call on a classId fixed at construction, so a single class serves as
 * many Compose content lambdas. Most of the handled cases treat the arguments as a Composer and an
 * Integer, hand off to one screen composable, and return Unit. Case 19 instead turns a text field
 * value into a two-entry list for saving. Case 22 draws an icon that is built on first use. Any id
 * without a case here reaches the final return and yields Unit.
 */
package app.chat;

import app.posts.PostDetailsScreenKt;
import app.profile.ProfileComposablesKt;
import app.provider.AppNavKt;
import app.theme.AppColors;

import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.UserPostCommentResult;
import com.zalnemex.pokerx.data.model.UserResult;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import io.sentry.j6_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import app.media.oe;
import app.media.qe;

import app.ui.i6_2;
import androidx.compose.runtime.Composer;

/**
 * A single class for many small lambdas; classId picks the branch, and values 0 to 28 each have
 * their own case while anything else takes the default.
 */
// The waiting half of ContentState (src/main/java/app/chat/ContentState.java holds the cases that build and the default).
public final class ContentState implements Function2 {
    /**
     * This is set once in either constructor and is never changed, so an instance always takes the
     * same branch.
     */
    public final int classId;

    public ContentState(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In the pass-through cases the Integer argument is unboxed but never used; the cast and
        // the unboxing still throw if a different type or null is passed.
        switch (this.classId) {
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchScreensKt.Searches(m2.k_2.G(1), composer9);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConversationScreensKt.EmptyConversations(m2.k_2.G(1), composer11);
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReportComponents.ReportForm(m2.k_2.G(1), composer13);
                return Unit.INSTANCE;
            case 19:
                // Saves the text and the selection as two entries in this order; whatever restores
                // them must read them back in the same order.
                Object[] savedValues = new Object[2];
                x2.a_2 saverScope = (x2.a_2) obj;
                p4.w_2 textFieldValue = (p4.w_2) obj2;
                savedValues[0] = k4.e0_2.a(textFieldValue.a, k4.e0_2.a, saverScope);
                // The selection is held as a long and is wrapped in an object before it is saved,
                // unlike the text entry, which is saved directly.
                long selection = textFieldValue.b;
                savedValues[1] = k4.e0_2.a(new k4.p0_2(selection), k4.e0_2.p, saverScope);
                // The list has exactly two entries: the text first, then the selection.
                return CollectionsKt.listOf(savedValues);
            case 22:
                Composer composer18 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                // When the low two bits of the flags equal 2, the first argument is false and the
                // composer may skip the group. Any other low bits, such as 0 or 3, force the icon
                // to be drawn.
                if (composer18.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // builds the copy icon once and caches it
                    androidx.compose.ui.graphics.vector.ImageVector copyIcon = qe.a;
                    // The cache is a static field, so every instance and every call to this case
                    // share the single vector built here.
                    if (copyIcon == null) {
                        n3.d_2 builder = new n3.d_2("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        kotlin.collections.g0_2 emptyPath = n3.f0_2.a;
                        h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                        j6_2 path = d0.w1_2.z(16.0F, 1.0F, 4.0F, 1.0F);
                        path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.s(14.0F);
                        path.l(2.0F);
                        path.m(4.0F, 3.0F);
                        path.l(12.0F);
                        path.m(16.0F, 1.0F);
                        path.g();
                        path.o(19.0F, 5.0F);
                        path.m(8.0F, 5.0F);
                        path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.s(14.0F);
                        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.l(11.0F);
                        path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.m(21.0F, 7.0F);
                        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        d0.w1_2.v(path, 19.0F, 21.0F, 8.0F, 21.0F);
                        d0.w1_2.A(path, 8.0F, 7.0F, 11.0F, 14.0F);
                        // The finished path is added to the builder with the solid fill created
                        // above, and only then is the vector built and stored.
                        n3.d_2.a(builder, path.a, 0, fill);
                        copyIcon = builder.b();
                        qe.a = copyIcon;
                    }
                    b4.b(copyIcon, null, null, 0L, composer18, 48, 12);
                    // Both the draw path and the skip path break out of the switch and reach the
                    // shared return of Unit below.
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileComposablesKt.ProfileHeader(m2.k_2.G(1), composer19);
                return Unit.INSTANCE;
            case 26:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileComposablesKt.ProfileActions(m2.k_2.G(1), composer20);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * The first argument is ignored; only the second one sets classId.
     */
    public ContentState(int i, int i1) {
        this.classId = i1;
    }
}
