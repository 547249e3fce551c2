/*
 * Zero-argument callback on a ChatViewModel; actionType picks the work. Type 0 passes a
 * ViewModelCoroutineTask for the stored cursor to kl.c0_2.u only when a cursor exists, more pages
 * remain and isSending is false; other types clear the reply-to state.
 */
package app.chat;

import app.auth.ViewModelCoroutineTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.z0_2;

// Lambda for auto-load callback
public final class AutoLoadAction implements Function0 {
 public final ChatViewModel viewModel;
 public final int actionType;

 public AutoLoadAction(ChatViewModel viewModel, int actionType) {
 this.actionType = actionType;
 this.viewModel = viewModel;
 }

 @Override
 public final Object invoke() {
 switch (this.actionType) {
 case 0: {
 final ChatViewModel v = this.viewModel;
 z0_2 mutableState = v.isSending;
 String cursor = v.nextCursor;
 if (cursor != null && v.hasMoreState.getValue() && !(Boolean) mutableState.getValue()) {
 // Raised first so repeat calls skip while it stays true.
 mutableState.k(null, Boolean.TRUE);
 kl.c0_2.u(androidx.lifecycle.p0_2.h(v), null, new ViewModelCoroutineTask(v, cursor, null, 24), 3);
 }
 break;
 }
 default: {
 this.viewModel.replyToState.j(null);
 break;
 }
 }
 return Unit.INSTANCE;
 }
}
