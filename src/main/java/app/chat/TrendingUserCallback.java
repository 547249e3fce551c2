/*
 * Adapts a liked-state change for one trending user into a two-argument call: the callback gets
 * the user's id and the Boolean.
 */
package app.chat;

import com.zalnemex.pokerx.data.model.TrendingUserResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the user's id and the new liked state to the callback.
 */
public final class TrendingUserCallback implements Function1 {
 public final TrendingUserResult result;
 public final Function2 callback;
 public final int type;

 public TrendingUserCallback(Function2 callback, TrendingUserResult result, int type) {
 this.type = type;
 this.callback = callback;
 this.result = result;
 }


 @Override
 public final Object invoke(Object likedParam) {
 int i = this.type;
 Boolean isLiked = (Boolean) likedParam;
 // A null Boolean throws here, before any callback runs.
 isLiked.getClass();

 // All branches do the same thing, so type does not change the outcome.
 switch (i) {
 case 1:
 String userId0 = this.result.getUser().getId();
 this.callback.invoke(userId0, isLiked);
 break;
 case 2:
 String userId1 = this.result.getUser().getId();
 this.callback.invoke(userId1, isLiked);
 break;
 default:
 String userId2 = this.result.getUser().getId();
 this.callback.invoke(userId2, isLiked);
 break;
 }
 return Unit.INSTANCE;
 }
}
