/*
 * Routes one captured payload to the matching poker-analysis composable, chosen by kind, so a
 * single class can stand in for many two-argument composable lambdas. Kinds 0 to 2 draw stream
 * results through ActionPanel, 3 to 6 draw hand-result sections through HandDetailsKt, 8 and 9
 * return a label string instead of Unit, and 10 draws a chart position's label. The payload must
 * have the type its kind expects, since each case casts it without checking.
 */
package app.poker.ui2;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import app.welvaro.PreflopChartPosition;
import app.session.model.PokerAIPlayer;
import app.session.model.PokerAIStreamHeroDraws;
import app.session.model.PokerAIStreamHeroStrength;
import app.session.model.PokerAIStreamPotMetrics;
import app.session.model.SessionTrackerReportReadStreamResult;

import com.zalnemex.pokerx.data.model.PokerAIHeroDrawsResult;
import com.zalnemex.pokerx.data.model.PokerAIHeroStrengthResult;
import com.zalnemex.pokerx.data.model.PokerAIPotMetricsResult;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableDispatch implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The leading int is ignored; this constructor and the two-argument one store the same two
     * fields, only in a different parameter order.
     */
    public ComposableDispatch(int unused, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kinds 0 to 6 and 8 to 10 have a case; kind 7 or any other value falls through to
        // the IllegalStateException after the switch.
        switch (kind) {
            case 0: {
                // A payload of another type throws ClassCastException here, before anything is
                // composed.
                PokerAIStreamHeroDraws draws = (PokerAIStreamHeroDraws) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                // Unboxing changed just above throws if it is null; its value is not otherwise
                // used in cases 0 to 6.
                int flags = m2.k_2.G(1);
                ActionPanel.showDrawOdds(draws, $composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                PokerAIStreamPotMetrics metrics = (PokerAIStreamPotMetrics) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = m2.k_2.G(1);
                ActionPanel.showHandAnalysis(metrics, $composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                PokerAIStreamHeroStrength strength = (PokerAIStreamHeroStrength) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = m2.k_2.G(1);
                ActionPanel.showAdviceItem(strength, $composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                PokerAIHeroStrengthResult result = (PokerAIHeroStrengthResult) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = m2.k_2.G(1);
                HandDetailsKt.renderHeroStrength(result, $composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                PokerAIHeroDrawsResult result = (PokerAIHeroDrawsResult) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = m2.k_2.G(1);
                HandDetailsKt.renderHeroDraws(result, $composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                PokerAIPotMetricsResult result = (PokerAIPotMetricsResult) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = m2.k_2.G(1);
                HandDetailsKt.renderPotMetrics(result, $composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                PokerAIPlayer player = (PokerAIPlayer) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = m2.k_2.G(1);
                HandDetailsKt.renderHandSummary(player, $composer, flags);
                return Unit.INSTANCE;
            }
            // Kinds 8 and 9 read their text inside a replace group and return it as a String, so
            // callers of these kinds get text back rather than Unit.
            case 8: {
                TextClassification classification = (TextClassification) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                $composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text null instead of throwing.
                String label = String.valueOf(classification.getLabel());
                $composer.endReplaceGroup();
                return label;
            }
            case 9: {
                RemoteAction action = (RemoteAction) payload;
                Composer $composer = (Composer) composer;
                ((Integer) changed).intValue();
                $composer.startReplaceGroup(-1376593684);
                // The title is a CharSequence, so toString flattens any styling into a plain
                // String.
                String title = action.getTitle().toString();
                $composer.endReplaceGroup();
                return title;
            }
            case 10: {
                PreflopChartPosition source = (PreflopChartPosition) payload;
                Composer $composer = (Composer) composer;
                int $dirty = (Integer) changed;
                // The label is drawn only when shouldExecute allows; otherwise skipToGroupEnd
                // leaves the previously composed text in place.
                if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    i2.r8_2.b(source.getLabel(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // The other kinds wait in src/unbuilt.
        throw new IllegalStateException("ComposableDispatch kind " + kind + " is not built");
    }

    /**
     * Takes payload first and kind second, the reverse of the three-argument constructor's
     * kind-then-payload order.
     */
    public ComposableDispatch(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
