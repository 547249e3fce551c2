/*
 * Renders the stored ScoreCardModel through ScoreCardKt.ScoreCard as a three-argument composable
 * lambda. The first argument is ignored, the second is the Composer and the third is the changed
 * mask. Both kinds run identical code.
 */
package app.sessiontracker2;

import cards.ScoreCardKt;
import app.poker.ui.ScoreCardModel;
import functions.ComposableFunction3;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Renders the score card section. */
public final class SectionContentRenderer implements ComposableFunction3 {
    public final ScoreCardModel state;
    public final int kind;

    public SectionContentRenderer(ScoreCardModel scoreCardModel, int i) {
        kind = i;
        state = scoreCardModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                Composer composer4 = (Composer) obj2;
                int pv = (Integer) obj3;

                // The first shouldExecute argument is false only when bits 0 and 4 read exactly
                // 0b10000, e.g. mask 16 or 18; mask 17 or 0 makes it true.
                if (composer4.shouldExecute((pv & 0b10001) != 0b10000, pv & 1)) {
                    ScoreCardKt.ScoreCard(state, null, null, null, null, null, false, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer4 = (Composer) obj2;
                int pv = (Integer) obj3;

                if (composer4.shouldExecute((pv & 0b10001) != 0b10000, pv & 1)) {
                    ScoreCardKt.ScoreCard(state, null, null, null, null, null, false, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
