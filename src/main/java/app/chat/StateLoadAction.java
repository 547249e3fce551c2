/*
 * Zero-argument action that reads the current String from a MutableState and passes it to
 * ChatViewModel.sendTextMessage with two callbacks built on that same state. Index 0 builds them
 * with kinds 6 and 15, any other index with 5 and 14; the text handling is otherwise identical.
 */
package app.chat;

import app.common.StateUpdateAction;
import app.ui.profile.StateSetterAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

// Sends the state's text through the view model
public final class StateLoadAction implements Function0 {
 public final ChatViewModel viewModel;
 public final MutableState state;
 public final int index;

 public StateLoadAction(ChatViewModel viewModel, MutableState state, int index) {
 this.index = index;
 this.viewModel = viewModel;
 this.state = state;
 }

 @Override
 public final Object invoke() {
 switch (this.index) {
 case 0: {
 // Read at invoke time, so the text sent is whatever the state holds when the action runs; a
 // non-String value throws ClassCastException.
 String contentText = (String) this.state.getValue();
 MutableState mutableState = this.state;
 StateSetterAction successCallback = new StateSetterAction(mutableState, 6);
 StateUpdateAction errorCallback = new StateUpdateAction(mutableState, 15);

 viewModel.sendTextMessage(contentText, successCallback, errorCallback);
 break;
 }
 default: {
 String editText = (String) this.state.getValue();
 MutableState mutableState = this.state;
 StateSetterAction successCallback = new StateSetterAction(mutableState, 5);
 StateUpdateAction errorCallback = new StateUpdateAction(mutableState, 14);
 viewModel.sendTextMessage(editText, successCallback, errorCallback);
 break;
 }
 }
 return Unit.INSTANCE;
 }
}
