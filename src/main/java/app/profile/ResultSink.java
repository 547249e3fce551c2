/*
 * Four shared callbacks that take a result and return Unit: variant 0 expects a PostCommentResult
 * and every other variant a PostResult. Each call only casts and null-checks its argument and does
 * nothing else with it, so a wrong type throws ClassCastException and null throws
 * NullPointerException.
 */
package app.profile;

import com.zalnemex.pokerx.data.model.PostCommentResult;
import com.zalnemex.pokerx.data.model.PostResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultSink implements Function1 {
   public static final ResultSink commentSink = new ResultSink(0);
   public static final ResultSink resultSink = new ResultSink(1);
   public static final ResultSink resultSinkTwo = new ResultSink(2);
   public static final ResultSink resultSinkThree = new ResultSink(3);
   public final int variant;
   
   public ResultSink(int id) {
      this.variant = id;
   }

   @Override
   public final Object invoke(Object it) {
      switch (this.variant) {
         case 0:
            ((PostCommentResult) it).getClass();
            return Unit.INSTANCE;
         case 1:
            ((PostResult) it).getClass();
            return Unit.INSTANCE;
         case 2:
            ((PostResult) it).getClass();
            return Unit.INSTANCE;
         default:
            ((PostResult) it).getClass();
            return Unit.INSTANCE;
      }
   }
}
