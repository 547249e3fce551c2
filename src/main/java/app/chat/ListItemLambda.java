/*
 * Compose content holder for a pager's tab row: type 0 calls CommentDetailsScreen.ContentTabs and
 * any other type calls PostDetailsScreenKt.TabRow, each with the pager helper, the two long bounds
 * and the change callback.
 */
package app.chat;

import app.posts.PostDetailsScreenKt;
import app.posts.PagerHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Composable tab row content, chosen by type
public final class ListItemLambda implements Function2 {
 public final long minValue;
 public final long maxValue;
 public final Function1 onChange;
 public final int type;
 /**
  * Declared as Enum but both branches cast it to PagerHelper, so any other enum value throws
  * ClassCastException on invoke.
  */
 public final Enum mode;

 /**
  * flags is not kept; both branches forward m2.k_2.G(1).
  */
 public ListItemLambda(Enum mode, long minValue, long maxValue, Function1 onChange, int flags, int type) {
 this.type = type;
 this.mode = mode;
 this.minValue = minValue;
 this.maxValue = maxValue;
 this.onChange = onChange;
 }

 @Override
 public final Object invoke(Object composer, Object changed) {
 switch (this.type) {
 case 0: {
 PagerHelper post = (PagerHelper) this.mode;
 Composer composerImpl = (Composer) composer;
 Integer changedValue = (Integer) changed;
 changedValue.getClass();
 int updatedFlags = m2.k_2.G(1);
 CommentDetailsScreen.ContentTabs(post, minValue, maxValue, onChange, composerImpl, updatedFlags);
 return Unit.INSTANCE;
 }
 default: {
 PagerHelper activity = (PagerHelper) this.mode;
 Composer composerImpl = (Composer) composer;
 Integer changedValue = (Integer) changed;
 changedValue.getClass();
 int updatedFlags = m2.k_2.G(1);
 PostDetailsScreenKt.TabRow(activity, minValue, maxValue, onChange, composerImpl, updatedFlags);
 return Unit.INSTANCE;
 }
 }
 }
}
