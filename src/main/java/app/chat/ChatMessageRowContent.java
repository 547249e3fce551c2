/*
 * Compose content holder for one chat message row: it keeps the message, display strings,
 * highlight flag, three callbacks and a Modifier, and on each invoke forwards them unchanged, with
 * the composer, to CommentDetailsScreen.ChatMessageBubble.
 */
package app.chat;

import com.zalnemex.pokerx.data.model.ChatMessageResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatMessageRowContent implements Function2 {
    public final ChatMessageResult message;
    public final String url;
    public final boolean highlighted;
    public final String title;
    public final String body;
    public final String label;
    public final String hint;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier style;

 /**
  * The flags argument is not stored; the value passed on is computed in invoke.
  */
 public ChatMessageRowContent(ChatMessageResult message, boolean highlighted, String title, String body, String label, String hint, String url, Function0 onClick, Function0 onLongClick, Function1 onValueChange, androidx.compose.ui.Modifier style, int flags) {
 this.message = message;
 this.highlighted = highlighted;
 this.title = title;
 this.body = body;
 this.label = label;
 this.hint = hint;
 this.url = url;
 this.onClick = onClick;
 this.onLongClick = onLongClick;
 this.onValueChange = onValueChange;
 this.style = style;
 }

 @Override
 public final Object invoke(Object composer, Object changed) {
 Composer composerObj = (Composer) composer;
 ((Integer) changed).getClass();
 int updatedFlags = m2.k_2.G(1);
 // Argument order here must match ChatMessageBubble's parameter list, since several neighbouring
 // arguments share the String type and a swap would still compile.
 CommentDetailsScreen.ChatMessageBubble(message, highlighted, title, body, label, hint, url, onClick, onLongClick, onValueChange, style, composerObj, updatedFlags);
 return Unit.INSTANCE;
 }
}
