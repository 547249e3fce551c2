/*
 * Takes four Boolean arguments and a continuation as a five-argument suspend function, and returns
 * whatever x_2.i gives for those four flags in order. invoke unboxes each argument, so a null or
 * non-Boolean argument throws before any work is done. It then copies the flags onto a fresh
 * instance and runs that instance's invokeSuspend at once with Unit. Both variants do the same
 * work; the variant only decides which copy is built.
 */
package app.poker.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultHelper;

import kotlin.Unit;

public final class FlagListLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * The four flags are set on the copy invoke creates, and invokeSuspend reads them back in the
     * same order.
     */
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public final int variant;

    /**
     * invoke always passes arity 5: the four flags plus the continuation.
     */
    public FlagListLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object continuationArg) {
        int variant = this.variant;
        boolean booleanValue = ((Boolean) firstArg).booleanValue();
        boolean booleanValue2 = ((Boolean) secondArg).booleanValue();
        boolean booleanValue3 = ((Boolean) thirdArg).booleanValue();
        boolean booleanValue4 = ((Boolean) fourthArg).booleanValue();
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                FlagListLambda flagListLambda = new FlagListLambda(5, continuation, 0);
                flagListLambda.firstFlag = booleanValue;
                flagListLambda.secondFlag = booleanValue2;
                flagListLambda.thirdFlag = booleanValue3;
                flagListLambda.fourthFlag = booleanValue4;
                return flagListLambda.invokeSuspend(Unit.INSTANCE);
            // Any variant other than 0, such as 3, produces a copy with variant 1.
            default:
                FlagListLambda flagListLambda2 = new FlagListLambda(5, continuation, 1);
                flagListLambda2.firstFlag = booleanValue;
                flagListLambda2.secondFlag = booleanValue2;
                flagListLambda2.thirdFlag = booleanValue3;
                flagListLambda2.fourthFlag = booleanValue4;
                return flagListLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        switch (this.variant) {
            case 0: {
                boolean first = this.firstFlag;
                boolean second = this.secondFlag;
                boolean third = this.thirdFlag;
                boolean fourth = this.fourthFlag;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                // The array order is first, second, third, fourth, matching invoke's argument
                // order. The booleans are autoboxed into the Boolean array.
                return kotlin.collections.x_2.i(new Boolean[]{first, second, third, fourth});
            }
            default: {
                boolean first = this.firstFlag;
                boolean second = this.secondFlag;
                boolean third = this.thirdFlag;
                boolean fourth = this.fourthFlag;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(state);
                return kotlin.collections.x_2.i(new Boolean[]{first, second, third, fourth});
            }
        }
    }
}
