/*
 * Zero-argument factory whose classId selects one of thirty value producers: state holders,
 * constants, new objects, a random UUID and, in the upper cases, route descriptors. Cases that
 * construct build a new object on every call, so two calls give distinct instances, while cases 6
 * and 11 return static fields.
 */
package app.poker.ui;

import com.zalnemex.pokerx.ui.navigation.AppRoute$AboutUs;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Activities;
import com.zalnemex.pokerx.ui.navigation.AppRoute$ApplyInfluencer;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Bookmarks;
import com.zalnemex.pokerx.ui.navigation.AppRoute$CommunityGuidelines;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Conversations;
import com.zalnemex.pokerx.ui.navigation.AppRoute$DiscoverFriends;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfile;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileAvatar;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class UserProfileNavigation implements Function0 {
    /**
     * Fixed at construction and chooses which value invoke returns.
     */
    public final int classId;

    public UserProfileNavigation(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 1, 18 and 20 pass Boolean.FALSE to m2.k_2.w, and cases 13, 15, 16, 17 and 19 pass
        // Boolean.TRUE.
        switch (this.classId) {
            case 0:
                return m2.k_2.w(new p4.w_2(null, 0L, 7));
            case 1:
                return m2.k_2.w(Boolean.FALSE);
            case 2:
                return Float.valueOf(0.0f);
            case 3: {
                // Reading e4_2.a forces the static initialization of e4_2 before TRUE is returned;
                // case 5 does the same with h4_2 before returning FALSE.
                x3.m_2 value = e4_2.a;
                return Boolean.TRUE;
            }
            case 4:
                return new w4.f_2(48);
            case 5: {
                m2.a3_2 value = h4_2.a;
                return Boolean.FALSE;
            }
            case 6:
                return l5_2.a;
            case 7:
                // Each call yields a freshly generated random UUID.
                return UUID.randomUUID();
            case 8:
                return new p6_2();
            case 9:
                return new b7_2();
            case 10:
                return new w4.f_2(0);
            case 11:
                return l2.k0_2.a;
            case 12:
                return new da_2(null, null, null, null, null, null, null, null, null, null, 32767);
            case 13:
                return m2.k_2.w(Boolean.TRUE);
            case 14:
                return new k2.s_2(new a1.d_2(Float.valueOf(0.0f), a1.e_2.j, null, 12));
            case 15:
                return m2.k_2.w(Boolean.TRUE);
            case 16:
                return m2.k_2.w(Boolean.TRUE);
            case 17:
                return m2.k_2.w(Boolean.TRUE);
            case 18:
                return m2.k_2.w(Boolean.FALSE);
            case 19:
                return m2.k_2.w(Boolean.TRUE);
            case 20:
                return m2.k_2.w(Boolean.FALSE);
            case 21:
                // Cases 21 to 28 and the default each pair a route's fully qualified name with its
                // singleton instance and an empty annotation array.
                return new yl.y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.AboutUs", AppRoute$AboutUs.INSTANCE, new Annotation[0]);
            case 22:
                return new yl.y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.Activities", AppRoute$Activities.INSTANCE, new Annotation[0]);
            case 23:
                return new yl.y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.ApplyInfluencer", AppRoute$ApplyInfluencer.INSTANCE, new Annotation[0]);
            case 24:
                return new yl.y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.Bookmarks", AppRoute$Bookmarks.INSTANCE, new Annotation[0]);
            case 25:
                return new yl.y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.CommunityGuidelines", AppRoute$CommunityGuidelines.INSTANCE, new Annotation[0]);
            case 26:
                return new yl.y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.Conversations", AppRoute$Conversations.INSTANCE, new Annotation[0]);
            case 27:
                return new yl.y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.DiscoverFriends", AppRoute$DiscoverFriends.INSTANCE, new Annotation[0]);
            case 28:
                return new yl.y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfile", AppRoute$EditProfile.INSTANCE, new Annotation[0]);
            // Every classId outside 0..28, including negative ones, lands here and produces the
            // EditProfileAvatar descriptor.
            default:
                return new yl.y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileAvatar", AppRoute$EditProfileAvatar.INSTANCE, new Annotation[0]);
        }
    }
}
