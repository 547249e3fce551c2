/*
 * Three-argument suspend lambda that reports whether two values differ, with mode choosing what is
 * compared. invoke builds a fresh instance holding the same view model, stores the first two
 * arguments and runs invokeSuspend at once, so the boolean comes back without suspending. Mode 0
 * checks an Integer against a Set; other modes compare two DateParts by amount text, strength and
 * modifier. The result is a Boolean, true meaning they differ.
 */
package app.welrobex.ui;

import java.io.Serializable;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import app.common.DateParts;
import app.functions.ComposableFunction3;
import app.poker.ui2.PokerAIAnalysisViewModel;
import app.welvaro.HandModifier;
import app.welvaro.HandStrength;
import app.result.ResultHelper;
import coroutines.SuspendLambda;
import coroutines.core.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ValueComparisonSuspend extends SuspendLambda implements ComposableFunction3 {
    public Serializable previous;
    public Object current;
    public final int mode;
    public final ViewModel state;

    /**
     * The arity 3 passed to super matches the three arguments that invoke accepts.
     */
    public ValueComparisonSuspend(ViewModel viewModel, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.state = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ValueComparisonSuspend continuation;
        switch (mode) {
            case 0:
                // Casting state to WelroBexViewModel4 throws ClassCastException if mode 0 was
                // paired with another view model.
                continuation = new ValueComparisonSuspend((WelroBexViewModel4) state, (Continuation) p3, 0);
                continuation.previous = (Integer) p1;
                continuation.current = (Set) p2;
                return continuation.invokeSuspend(Unit.INSTANCE);

            default:
                // Every mode other than 0 builds an instance with mode 1, so the copy always takes
                // the default branch of invokeSuspend.
                continuation = new ValueComparisonSuspend((PokerAIAnalysisViewModel) state, (Continuation) p3, 1);
                continuation.previous = (DateParts) p1;
                continuation.current = (DateParts) p2;
                return continuation.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean unequal = true;
        boolean equal = false;

        switch (mode) {
            case 0:
                Integer value = (Integer) previous;
                Set actions = (Set) current;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume result carries a failure; otherwise the result value is
                // ignored.
                ResultHelper.throwOnFailure(result);

                // A non-null value counts as differing only when the set lacks it: 3 against {1,
                // 3} gives false, and 4 against {1, 3} gives true.
                if (value != null) {
                    unequal = !actions.contains(value);
                } else {
                    // A null value always reports no difference, whatever the set holds.
                    unequal = equal;
                }
                return unequal;

            default:
                DateParts parsed1 = (DateParts) previous;
                DateParts parsed2 = (DateParts) current;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(result);

                // Compare values
                String s1 = (String) parsed1.text;
                String s2 = (String) parsed2.text;
                HandStrength st1 = (HandStrength) parsed1.strength;
                HandStrength st2 = (HandStrength) parsed2.strength;
                HandModifier md1 = (HandModifier) parsed1.modifier;
                HandModifier md2 = (HandModifier) parsed2.modifier;

                // Amounts that both parse as numbers compare by value, others as text
                String t1 = StringsKt.trim(s1).toString();
                // Only the first text is trimmed before parsing and comparing; the second is used
                // exactly as given.
                Double n1 = StringsKt.toDoubleOrNull(t1);
                Double n2 = StringsKt.toDoubleOrNull(s2);

                // "10" and "10.0" both parse to 10.0, so they are equal; "5" against "abc" has a
                // null parse and falls back to text, which gives false.
                equal = (n1 != null && n2 != null)
                        ? n1.doubleValue() == n2.doubleValue()
                        : t1.equals(s2);

                // Strength and modifier are compared by reference, so any mismatch in either field
                // makes the two values differ even when the amounts match.
                equal = equal && (st1 == st2) && (md1 == md2);

                // Returns true when any part differs, matching the meaning that mode 0 gives to
                // its result.
                return !equal;
        }
    }
}
