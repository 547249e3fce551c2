/*
 * Two-argument composable lambda holding a text and a flag, dispatched on mode. Modes 0, 1 and 2
 * hand both values to VideoPlayer, ActionPanel.showBadge and HandDetailsKt.renderSelectableLabel.
 * Mode 3, set by the two-argument constructor, lays out the text itself inside a node and adds an
 * icon after it only when flag is true. The four-argument constructor chooses the mode.
 */
package app.ui.profile;

import app.media.ChipIconProvider;
import app.poker.ui2.ActionPanel;
import app.poker.ui2.HandDetailsKt;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class ErrorBannerContent implements Function2 {
    public final int mode;
    public final String text;
    public final boolean flag;

    public ErrorBannerContent(String text, boolean flag) {
        this.mode = 3;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Modes 0 to 2 ignore the caller's changed value and pass 1 through m2.k_2.G.
                    int flags = m2.k_2.G(1);
                    WelroBexComposables.VideoPlayer(this.text, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = m2.k_2.G(1);
                    ActionPanel.showBadge(this.text, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = m2.k_2.G(1);
                    HandDetailsKt.renderSelectableLabel(this.text, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    // shouldExecute gets whether the low two bits of changed differ from 2, plus
                    // bit 0. For example, changed 2 gives false and changed 1 gives true. When the
                    // call returns false, the whole content is skipped through skipToGroupEnd.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Alignment.Vertical top = a3.d_2.k0;
                        androidx.compose.ui.layout.MeasurePolicy policy = i1.e2.a(i1.j_2.h(6), top, composer, 54);
                        // The composite key hash and the current composition locals are captured
                        // before the node starts, so they can be written into it below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
                        androidx.compose.ui.Modifier modifier = a3.a_2.c(modifierCompanion, composer);
                        z3.h_2.h0.getClass();
                        z3.f_2 constructor = z3.g_2.b;
                        composer.startReusableNode();
                        // On first composition getInserting is true, and the node is built with
                        // constructor; on recomposition the existing node is reused through
                        // useNode.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The policy, locals, key hash and modifier are set on the node before its
                        // children, the text and the optional icon, are emitted; endNode closes
                        // the node after them.
                        m2.k_2.D(policy, z3.g_2.f, composer);
                        m2.k_2.D(compositionContext, z3.g_2.e, composer);
                        m2.k_2.u(composer, hashCode, z3.g_2.g);
                        m2.k_2.z(composer, z3.g_2.h);
                        m2.k_2.D(modifier, z3.g_2.d, composer);
                        r8_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // Distinct group keys for the two cases let a change of flag swap the icon
                        // in or out as a group replacement.
                        if (this.flag) {
                            composer.startReplaceGroup(333536947);
                            b4.b(ChipIconProvider.icon(), null, androidx.compose.foundation.layout.b.g(modifierCompanion, 16), 0L, composer, 432, 8);
                        } else {
                            composer.startReplaceGroup(1723000485);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Lets the caller pick a branch; the two-argument constructor fixes mode 3, which the switch
     * reaches through its default branch.
     */
    public ErrorBannerContent(int changed, int mode, String text, boolean flag) {
        this.mode = mode;
        this.text = text;
        this.flag = flag;
    }
}
