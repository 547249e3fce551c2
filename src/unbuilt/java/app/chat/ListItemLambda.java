package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Composable tab row content, chosen by type
// The waiting half of ListItemLambda (src/main/java/app/chat/ListItemLambda.java holds the default): type 0,
// whose PostItem is in no file.
public final class ListItemLambda implements Function2 {
 public final Object invoke(Object composer, Object changed) {
 switch (this.type) {
 case 0: {
 // Type 0 needs mode to be a PostItem and any other type needs a PostDetailsTab; a mismatch throws
 // ClassCastException.
 PostItem post = (PostItem) this.mode;
 Composer composerImpl = (Composer) composer;
 Integer changedValue = (Integer) changed;
 changedValue.getClass();
 int updatedFlags = m2.k_2.G(1);
 CommentDetailsScreen.ContentTabs(post, minValue, maxValue, onChange, composerImpl, updatedFlags);
 return Unit.INSTANCE;
 }
 }
 }
}
