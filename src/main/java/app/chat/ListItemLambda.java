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
 public final Enum mode;

 /**
  * flags is accepted but not stored.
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
 // The types that build; type 0 (PostItem, in no file) waits in src/unbuilt/java/app/chat/ListItemLambda.java.
 switch (this.type) {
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
