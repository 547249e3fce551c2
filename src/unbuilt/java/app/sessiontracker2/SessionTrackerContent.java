/*
 * Emits the session tracker screen frame for Compose: a full-size box painted with the app
 * background, holding a column with a top bar followed by a padded box that hosts the caller's
 * content. Each of the three nodes is set up the same way: a reusable node is started, created on
 * first insertion or reused otherwise, and then given its measure policy, composition locals,
 * composite key and modifier before its children run. The id chosen by the constructor decides
 * whether invoke builds this frame or hands onAction and content on to ChartScreen.
 */
package app.sessiontracker2;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.u8_2;

import app.theme.AppColors;

import app.poker.ui2.SwitchedComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * id 0 draws the full-screen layout around content, and id 1 delegates to the chart screen. The
 * three-argument constructor selects id 1.
 */
public final class SessionTrackerContent implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; any value other than 0 falls into the default
     * branch.
     */
    public final int id;
    /**
     * This class never calls onAction itself; it is handed to the top bar when id is 0 and to
     * ChartScreen when id is 1.
     */
    public final Function0 onAction;
    /**
     * When id is 0 it is invoked once per executed composition, inside the innermost box.
     */
    public final Function2 content;

    public SessionTrackerContent(Function0 onAction, Function2 content) {
        id = 0;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (id) {
            case 0: {
                Composer composer = (Composer) p0;
                // Example: changed 2 gives shouldExecute the arguments false and 0, changed 3
                // gives true and 1, and changed 0 gives true and 0.
                int changed = (Integer) p1;
                // Skips the body unless bit 0 is set or the low two change bits differ from 2,
                // meaning the parameters are unchanged.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
                    androidx.compose.ui.Modifier background = c1.s_2.g(fillMaxSize, AppColors.background, h3.y_2.b_2);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.d, false);
                    // The 64-bit composite key hash is folded to an int, which is boxed as the
                    // Integer key further down.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxModifier = a3.a_2.c(background, composer);
                    z3.h_2.h0.getClass();
                    z3.f_2 constructor = z3.g_2.b;
                    // On the first composition getInserting is true and a new node is built from
                    // constructor; on later passes the existing node is reused, so the setters
                    // below update it in place.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    z3.e_2 setMeasurePolicy = z3.g_2.f;
                    m2.k_2.D(boxPolicy, setMeasurePolicy, composer);
                    z3.e_2 setLocalMap = z3.g_2.e;
                    m2.k_2.D(localMap, setLocalMap, composer);
                    Integer key = compositeKey;
                    z3.e_2 setCompositeKey = z3.g_2.g;
                    m2.k_2.u(composer, key, setCompositeKey);
                    z3.d_2 applyKey = z3.g_2.h;
                    m2.k_2.z(composer, applyKey);
                    z3.e_2 setModifier = z3.g_2.d;
                    m2.k_2.D(boxModifier, setModifier, composer);
                    // Three nested nodes are opened here: box, column and content box. Each is
                    // closed by one of the three q(true) calls at the end, innermost first.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
                    // The column repeats the outer box's node setup with its own policy, locals,
                    // key and modifier, and uses fillMaxSize alone, without the background.
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = a3.a_2.c(fillMaxSize, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
                    m2.k_2.D(columnLocalMap, setLocalMap, composer);
                    d0.w1_2.t(columnKey, composer, setCompositeKey, composer, applyKey);
                    m2.k_2.D(columnModifier, setModifier, composer);
                    // The top bar is the first child of the column, ahead of the content box, and
                    // gets onAction wrapped in a SwitchedComposableLambda built with 4.
                    u8_2.a(null, 0L, 0L, SessionDetailsComposables.topBarContent,
                            u2.h_2.d(1994094636, new SwitchedComposableLambda(4, onAction), composer), null, composer, 27648, 39);
                    // The content area fills the rest of the column and is padded by 12
                    // horizontally, below the top bar.
                    androidx.compose.ui.Modifier contentArea = i1.d_2.D(i1.d_2.v(fillMaxSize), 12, 0.0F, 2);
                    androidx.compose.ui.layout.MeasurePolicy contentPolicy = i1.q_2.d(a3.d_2.w, false);
                    int contentKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier contentModifier = a3.a_2.c(contentArea, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    m2.k_2.D(contentPolicy, setMeasurePolicy, composer);
                    m2.k_2.D(contentLocalMap, setLocalMap, composer);
                    d0.w1_2.t(contentKey, composer, setCompositeKey, composer, applyKey);
                    m2.k_2.D(contentModifier, setModifier, composer);
                    Integer noChanges = 0;
                    // Passing 0 tells content that none of its inputs are known to have changed.
                    content.invoke(composer, noChanges);
                    // These three endNode calls close the content box, the column and the outer
                    // box, in that order, matching the three startReusableNode calls; dropping one
                    // would leave a node open for whatever the composer emits next.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When skipped, the nodes built by an earlier run stay in place and content is
                    // not invoked.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                // A changed value of 1 forces the chart screen to recompose in full.
                int changed = m2.k_2.G(1);
                // onAction and content pass through untouched, and no layout is emitted here
                // before ChartScreen runs.
                SessionTrackerChartKt.ChartScreen(onAction, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is never read, so any value yields id 1.
     */
    public SessionTrackerContent(Function0 onAction, Function2 content, int unused) {
        id = 1;
        this.onAction = onAction;
        this.content = content;
    }
}
