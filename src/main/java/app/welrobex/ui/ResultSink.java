/*
 * Combines three Boolean values inside a suspend lambda whose fourth parameter is the
 * Continuation. From the receiving object, invoke reads only caseIndex: it builds a fresh
 * ResultSink with the same index, copies the three arguments into it and runs invokeSuspend at
 * once. invokeSuspend returns a Boolean for indices 0 and 2 and a list of the three values for
 * index 1. Each call works on its own instance, so separate calls never share these fields.
 */
package app.welrobex.ui;

import kotlin.Unit;

public final class ResultSink extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
  /**
   * Set by invoke on the fresh instance before invokeSuspend runs; first, second and third keep
   * the argument order.
   */
  public boolean first;
  public boolean second;
  public boolean third;
  public final int caseIndex;

  /**
   * arity goes to SuspendLambda; invoke always passes 4, for the three values plus the
   * continuation.
   */
  public ResultSink(final int arity, final kotlin.coroutines.Continuation continuation, final int i) {
    super(arity, continuation);
    this.caseIndex = i;
  }

  @Override
  public final Object invoke(final Object firstArg, final Object secondArg, final Object thirdArg,
      final Object continuationArg) {
    switch (caseIndex) {
      case 0: {
        // The unboxing casts require Boolean arguments; a null or any other type throws before an
        // instance is built.
        final boolean firstValue = ((Boolean) firstArg).booleanValue();
        final boolean secondValue = ((Boolean) secondArg).booleanValue();
        final boolean thirdValue = ((Boolean) thirdArg).booleanValue();
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        ResultSink sink = new ResultSink(4, continuation, 0);
        sink.first = firstValue;
        sink.second = secondValue;
        sink.third = thirdValue;
        return sink.invokeSuspend(Unit.INSTANCE);
      }
      case 1: {
        final boolean firstValue = ((Boolean) firstArg).booleanValue();
        final boolean secondValue = ((Boolean) secondArg).booleanValue();
        final boolean thirdValue = ((Boolean) thirdArg).booleanValue();
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        ResultSink sink = new ResultSink(4, continuation, 1);
        sink.first = firstValue;
        sink.second = secondValue;
        sink.third = thirdValue;
        return sink.invokeSuspend(Unit.INSTANCE);
      }
      default: {
        final boolean firstValue = ((Boolean) firstArg).booleanValue();
        final boolean secondValue = ((Boolean) secondArg).booleanValue();
        final boolean thirdValue = ((Boolean) thirdArg).booleanValue();
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        ResultSink sink = new ResultSink(4, continuation, 2);
        sink.first = firstValue;
        sink.second = secondValue;
        sink.third = thirdValue;
        return sink.invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    switch (caseIndex) {
      case 0: {
        final boolean first = this.first;
        final boolean second = this.second;
        final boolean third = this.third;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        km.d_2.f(result);
        {
          // True only when first is false and at least one of the others is true: (false, true,
          // false) gives true, and (true, true, true) gives false.
          return Boolean.valueOf(!first && (second || third));
        }
      }
      case 1: {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        km.d_2.f(result);
        // Keeps the values in argument order, so (true, false, false) becomes [true, false,
        // false].
        return kotlin.collections.CollectionsKt.listOf(new Boolean[] {Boolean.valueOf(this.first), Boolean.valueOf(this.second),
            Boolean.valueOf(this.third)});
      }
      default: {
        final boolean first = this.first;
        final boolean second = this.second;
        final boolean third = this.third;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        km.d_2.f(result);
        {
          // Mirror of index 0 with third as the blocking value: (true, false, false) gives true,
          // and (false, true, true) gives false.
          return Boolean.valueOf(!third && (first || second));
        }
      }
    }
  }
}
