/*
 * Zero-argument action writing one Boolean into a UserListViewModel state: kind 0 hides the
 * dialog, kinds 1 and 2 both hide the menu, and any other kind shows the dialog.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.z0_2;

// Shows or hides the dialog and menu, chosen by kind
public final class StateResetAction implements Function0 {
    public final UserListViewModel state;
    public final int kind;

 public StateResetAction(UserListViewModel state, int kind) {
 this.kind = kind;
 this.state = state;
 }

 @Override
 public final Object invoke() {
 z0_2 mutableState;
 // Negative kinds also reach the default branch and show the dialog.
 switch (this.kind) {
 case 0:
 mutableState = state.dialogVisible;
 mutableState.k(null, Boolean.FALSE);
 return Unit.INSTANCE;
 case 1:
 mutableState = state.menuVisible;
 mutableState.k(null, Boolean.FALSE);
 return Unit.INSTANCE;
 case 2:
 mutableState = this.state.menuVisible;
 mutableState.k(null, Boolean.FALSE);
 return Unit.INSTANCE;
 default:
 mutableState = state.dialogVisible;
 mutableState.k(null, Boolean.TRUE);
 return Unit.INSTANCE;
 }
 }
}
