/*
 * Builds a row of quick bet-size buttons. In pot mode it offers fractions of the pot plus all-in;
 * otherwise it offers multiples of the big blind plus an all-in button. Each candidate amount is
 * kept only when it lies between minAmount and maxAmount. Each shown button gets a click action
 * that is cached in the composer and rebuilt only when the callback or amount changes, and a click
 * hands the amount to onAmountSelected through a DoubleArgAction.
 */
package app.poker.ui2;

import app.functional.ComposableFunction3;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class BetSizeButtonsContent implements ComposableFunction3 {
    public final boolean potBased;
    public final double pot;
    public final double maxAmount;
    public final Function1<Double, Unit> onAmountSelected;
    public final double minAmount;
    public final double bigBlind;

    public BetSizeButtonsContent(boolean potBased, double pot, double maxAmount, Function1<Double, Unit> onAmountSelected, double minAmount, double bigBlind) {
        this.potBased = potBased;
        this.pot = pot;
        this.maxAmount = maxAmount;
        this.onAmountSelected = onAmountSelected;
        this.minAmount = minAmount;
        this.bigBlind = bigBlind;
    }

    @Override
    public final Object invoke(Object row, Object composer, Object changed) {
        androidx.compose.foundation.layout.RowScope $this$Row = (androidx.compose.foundation.layout.RowScope) row;
        Composer $composer = (Composer) composer;
        int $dirty = (Integer) changed;
        $this$Row.getClass();
        // When shouldExecute reports no need to run, the body is skipped and skipToGroupEnd keeps
        // the composer's group structure in step.
        if (!$composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        double min = this.minAmount;
        double max = this.maxAmount;
        Object empty = m2.p_2.a;

        // Each branch opens its own replace group with a distinct key and closes it before
        // returning, so flipping potBased swaps the whole subtree instead of reusing slots from
        // the other layout.
        if (this.potBased) {
            $composer.startReplaceGroup(426591294);
            // Example with pot 90, min 20, max 50: the fractions give 30, 45, 60 and 90, so only
            // 1/3 Pot, 1/2 Pot and All-In at 50 pass the range check.
            List<Pair> potSizes = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                new Pair<>("1/3 Pot", pot / 3),
                new Pair<>("1/2 Pot", pot / 2),
                new Pair<>("2/3 Pot", 2 * pot / 3),
                new Pair<>("Pot", pot),
                new Pair<>("All-In", max)
            });
            for (Pair pair : potSizes) {
                String label = (String) pair.getFirst();
                double amount = ((Number) pair.getSecond()).doubleValue();
                // Shown and hidden amounts open groups with different keys, and the single
                // endReplaceGroup after the if closes whichever was opened, so every iteration
                // stays balanced.
                if (min <= amount && amount <= max) {
                    $composer.startReplaceGroup(-143900581);
                    Function1<Double, Unit> onSelected = this.onAmountSelected;
                    // the click handler is remembered per callback and amount
                    boolean inputsChanged = $composer.changed(onSelected) | $composer.changed(amount);
                    Object action = $composer.rememberedValue();
                    if (inputsChanged || action == empty) {
                        action = new DoubleArgAction(onSelected, amount, 0);
                        $composer.updateRememberedValue(action);
                    }
                    ActionPanel.LabeledAction(label, amount, (Function0) action, $composer, 0);
                } else {
                    $composer.startReplaceGroup(-223945482);
                }
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(427148922);
            Iterable<Pair> bbMultiples = (Iterable<Pair>) kotlin.collections.CollectionsKt.listOf(new Pair[]{
                new Pair<>("2.5x", 2.5),
                new Pair<>("3x", 3.0),
                new Pair<>("4x", 4.0)
            });
            $composer.startReplaceGroup(-1510238298);
            for (Pair pair : bbMultiples) {
                String label = (String) pair.getFirst();
                // Multipliers are scaled by bigBlind, so a big blind of 2 yields 5, 6 and 8 before
                // the range check.
                double amount = ((Number) pair.getSecond()).doubleValue() * bigBlind;
                if (min <= amount && amount <= max) {
                    $composer.startReplaceGroup(1348675000);
                    Function1<Double, Unit> onSelected = this.onAmountSelected;
                    boolean inputsChanged = $composer.changed(onSelected) | $composer.changed(amount);
                    Object action = $composer.rememberedValue();
                    if (inputsChanged || action == empty) {
                        action = new DoubleArgAction(onSelected, amount, 1);
                        $composer.updateRememberedValue(action);
                    }
                    ActionPanel.LabeledAction(label, amount, (Function0) action, $composer, 0);
                } else {
                    $composer.startReplaceGroup(-1199185779);
                }
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
            // All-In is added after the loop without a range check, so in this mode it appears
            // even when minAmount exceeds maxAmount, unlike pot mode, where its amount must pass
            // the filter.
            Function1<Double, Unit> onSelected = this.onAmountSelected;
            boolean inputsChanged = $composer.changed(onSelected) | $composer.changed(max);
            Object action = $composer.rememberedValue();
            if (inputsChanged || action == empty) {
                action = new DoubleArgAction(onSelected, max, 2);
                $composer.updateRememberedValue(action);
            }
            ActionPanel.LabeledAction("All-In", max, (Function0) action, $composer, 6);
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
