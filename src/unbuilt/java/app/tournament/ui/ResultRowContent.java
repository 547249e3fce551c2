/*
 * Builds one row of a lazy list of tournament event results. invoke receives the item scope, the
 * index, the composer and a change mask, then reads results at that index. A group header
 * (EventItem) is emitted only when the event's w5_2.a key differs from the key of previousResults
 * at index minus one, and the event row itself only while hiddenAt is null. results and
 * previousResults must line up by index, since the comparison reads the second list at i - 1.
 */
package app.tournament.ui;

import app.theme.AppColors;

import app.tournament.ui.TournamentDetailsKt;

import app.ui.profile.ComposeWidgets;

import com.zalnemex.pokerx.data.model.TournamentEventResult;

import java.util.List;

import kotlin.Unit;

import app.ui.w5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The fields are captured once, so every row built by one instance gets the same isLast flag and
 * onClick.
 */
public final class ResultRowContent implements wk.o_2 {
    public final List results;
    public final List previousResults;
    public final boolean isLast;
    public final a2.a0_2 onClick;

    public ResultRowContent(List results, List previousResults, boolean isLast, a2.a0_2 onClick) {
        this.results = results;
        this.previousResults = previousResults;
        this.isLast = isLast;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        // Only the item scope (bits 1 to 3) and the index (bits 4 to 6) are compared here; a slot
        // already filled by the caller is kept.
        if ((i2 & 6) == 0) {
            changed = (composer.changed(itemScope) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        if ((i2 & 0x30) == 0) {
            changed |= composer.changed(i) ? 32 : 16;
        }
        // The body is skipped only when the masked value equals 146: the scope and index slots
        // read 'same' (2 and 16), bit 7 of the incoming mask is set and bit 0 is clear.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            TournamentEventResult event = (TournamentEventResult) this.results.get(i);
            composer.startReplaceGroup(-450921304);
            // Events sharing the previous entry's group skip the group header and its top padding.
            String prevId = i == 0 ? null : w5_2.a(((TournamentEventResult) this.previousResults.get(i - 1)).startTime);
            boolean isSameGroup = w5_2.a(event.startTime).equals(prevId);
            final androidx.compose.ui.Modifier rowModifier = i1.d_2.D(c1.s_2.g(androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0f), AppColors.rowBackground, h3.y_2.b_2), 10, 0.0f, 2);
            // Only the second padding value depends on grouping, 12 or 0; the value after it stays
            // 12 for every row.
            float topPadding = isSameGroup ? 0 : (float) 12;
            androidx.compose.ui.Modifier contentModifier = i1.d_2.F(rowModifier, 0.0f, topPadding, 0.0f, (float) 12, 5);
            androidx.compose.ui.Alignment.Horizontal horizontal = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = i1.x_2.a(i1.j_2.h((float) 12), horizontal, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentCompositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentComposedModifier = a3.a_2.c(contentModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 contentFactory = z3.g_2.b;
            Composer contentComposer = composer;
            // One node wraps both the optional header and the row, and it is closed only after
            // both replace groups end.
            composer.startReusableNode();
            if (contentComposer.getInserting()) {
                contentComposer.createNode(contentFactory);
            } else {
                contentComposer.useNode();
            }
            m2.k_2.D(contentPolicy, z3.g_2.f, contentComposer);
            m2.k_2.D(contentCompositionContext, z3.g_2.e, contentComposer);
            m2.k_2.u(contentComposer, compositeKeyHash, z3.g_2.g);
            m2.k_2.z(contentComposer, z3.g_2.h);
            m2.k_2.D(contentComposedModifier, z3.g_2.d, contentComposer);
            
            Composer itemComposer;
            // Distinct replace-group keys for header and no header let the composer swap the
            // header in or out when the grouping at this index changes.
            if (isSameGroup) {
                composer.startReplaceGroup(1569169416);
                itemComposer = composer;
            } else {
                composer.startReplaceGroup(1603388580);
                TournamentDetailsKt.EventItem(event, composer, 0);
                itemComposer = composer;
            }
            itemComposer.endReplaceGroup();
            
            // A hidden event (non-null hiddenAt) still gets its header and padding when its key
            // differs, but no row; the empty group keeps endReplaceGroup balanced.
            if (event.hiddenAt == null) {
                itemComposer.startReplaceGroup(1603506783);
                ComposeWidgets.TournamentEventItem(event, null, this.isLast, this.onClick, itemComposer, 0);
            } else {
                itemComposer.startReplaceGroup(1569169416);
            }
            itemComposer.endReplaceGroup();
            itemComposer.endNode();
            // Closes the outer replace group opened before the grouping check.
            itemComposer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
