package app.di;

import app.auth.AuthScreensKt;
import app.tournament.ui.TournamentStyles;
import app.main.UpdateDialogKt;
import app.chat.CommentDetailsScreen;
import app.posts.PostDetailsScreenKt;
import app.profile.ProfileScreenKt;
import app.welrobex.ui.WelroBexComposables;
import app.poker.ui2.HandDetailsKt;
import app.sessiontracker2.SessionTrackerScreens;

/**
 * Builds the set of view-model keys that the injection framework may create. The `DialController`
 * cast in `OnStartCallback` relies on this class implementing that interface.
 */
public final class FeatureFlagsProvider implements DialController, dk.a_2, dk.g_2, gk.a_2 {
    public final AppComponent appComponent;
    public final SecondaryComponent secondaryComponent;

    public FeatureFlagsProvider(AppComponent appComponent, SecondaryComponent secondaryComponent) {
        this.appComponent = appComponent;
        this.secondaryComponent = secondaryComponent;
    }

    // Keys are the class names of the injectable view models.
    public final h7.m_2 a() {
        // Checks that the expected size is not negative before it is used to presize the builder
        // below.
        ye.p_2.b(47, "expectedSize");
        // Presized to 47, the exact number of `o` calls that follow, so the map never has to grow.
        am.q_2 builder = new am.q_2(47);
        int flag = CommentDetailsScreen.CONST_D;
        Boolean trueValue = Boolean.TRUE;
        builder.o("nj.l", trueValue);
        int flag2 = AuthScreensKt.unusedIntN;
        builder.o("gj.n", trueValue);
        int flag3 = CommentDetailsScreen.CONST_D;
        builder.o("nj.r", trueValue);
        int flag4 = CommentDetailsScreen.CONST_D;
        builder.o("nj.m0", trueValue);
        int flag5 = CommentDetailsScreen.CONST_D;
        builder.o("nj.n1", trueValue);
        int flag6 = CommentDetailsScreen.CONST_D;
        builder.o("nj.v1", trueValue);
        int flag7 = CommentDetailsScreen.CONST_D;
        builder.o("nj.g2", trueValue);
        int flag8 = ProfileScreenKt.TAB_DEFAULT_R;
        builder.o("pj.y", trueValue);
        int flag9 = AuthScreensKt.unusedIntN;
        builder.o("gj.w", trueValue);
        int flag10 = TournamentStyles.zeroValueP;
        builder.o("ij.y", trueValue);
        int flag11 = WelroBexComposables.DEFAULT_SLOT;
        builder.o("tj.x0", trueValue);
        int flag12 = WelroBexComposables.DEFAULT_SLOT;
        builder.o("tj.p1", trueValue);
        int flag13 = WelroBexComposables.DEFAULT_SLOT;
        builder.o("tj.t1", trueValue);
        int flag14 = WelroBexComposables.DEFAULT_SLOT;
        builder.o("tj.f2", trueValue);
        builder.o("qj.h", trueValue);
        builder.o("app.di.SessionViewModel", trueValue);
        int flag15 = UpdateDialogKt.DefaultState;
        builder.o("jj.p", trueValue);
        builder.o("uj.q", trueValue);
        int flag16 = CommentDetailsScreen.CONST_D;
        builder.o("nj.o2", trueValue);
        int flag17 = HandDetailsKt.INDEX_UNSET;
        builder.o("vj.s0", trueValue);
        int flag18 = HandDetailsKt.INDEX_UNSET;
        builder.o("vj.i1", trueValue);
        int flag19 = HandDetailsKt.INDEX_UNSET;
        builder.o("vj.x1", trueValue);
        int flag20 = PostDetailsScreenKt.NoPostIndex;
        builder.o("oj.t", trueValue);
        int flag21 = PostDetailsScreenKt.NoPostIndex;
        builder.o("oj.o0", trueValue);
        builder.o("wj.g0", trueValue);
        int flag22 = ProfileScreenKt.TAB_DEFAULT_R;
        builder.o("pj.f0", trueValue);
        int flag23 = ProfileScreenKt.TAB_DEFAULT_R;
        builder.o("pj.k1", trueValue);
        int flag24 = UpdateDialogKt.DefaultState;
        builder.o("jj.u0", trueValue);
        int flag25 = CommentDetailsScreen.CONST_D;
        builder.o("nj.b3", trueValue);
        int flag26 = CommentDetailsScreen.CONST_D;
        builder.o("nj.t3", trueValue);
        int flag27 = SessionTrackerScreens.CHANGE_FLAGS;
        builder.o("xj.b0", trueValue);
        int flag28 = SessionTrackerScreens.CHANGE_FLAGS;
        builder.o("xj.p1", trueValue);
        int flag29 = SessionTrackerScreens.CHANGE_FLAGS;
        builder.o("xj.e2", trueValue);
        int flag30 = SessionTrackerScreens.CHANGE_FLAGS;
        builder.o("xj.t2", trueValue);
        int flag31 = SessionTrackerScreens.CHANGE_FLAGS;
        builder.o("xj.y3", trueValue);
        int flag32 = SessionTrackerScreens.CHANGE_FLAGS;
        builder.o("xj.c4", trueValue);
        builder.o("xj.p4", trueValue);
        builder.o("xj.y4", trueValue);
        builder.o("xj.e6", trueValue);
        builder.o("qj.q0", trueValue);
        int flag33 = AuthScreensKt.unusedIntN;
        builder.o("gj.z", trueValue);
        int flag34 = AuthScreensKt.unusedIntN;
        builder.o("gj.i0", trueValue);
        builder.o("sj.i", trueValue);
        int flag35 = TournamentStyles.zeroValueP;
        builder.o("ij.r0", trueValue);
        int flag36 = TournamentStyles.zeroValueP;
        builder.o("ij.e1", trueValue);
        int flag37 = TournamentStyles.zeroValueP;
        builder.o("ij.q1", trueValue);
        int flag38 = TournamentStyles.zeroValueP;
        builder.o("ij.e2", trueValue);
        // The map is finished here. No keys can be added after this call.
        ye.e1_2 result = builder.e();
        // The leading 1 is passed through to `m_2` unchanged, together with the finished map.
        return new h7.m_2(1, result);
    }
}
