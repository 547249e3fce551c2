/*
 * Handler that acts only when it receives false: it then sets the view model's flagged state,
 * false for type 0 and true for any other type, and sets its total count to the stored timestamp;
 * true is ignored.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda implementation for visibility toggle
public final class VisibilityToggleHandler implements Function1 {
 public final int type;
 public final CommentViewModel viewModel;
 public final long timestamp;

 public VisibilityToggleHandler(CommentViewModel viewModel, long timestamp, int type) {
 this.type = type;
 this.viewModel = viewModel;
 this.timestamp = timestamp;
 }

 @Override
 public final Object invoke(Object param) {
 boolean isChecked;
 switch (this.type) {
 case 0:
 isChecked = (Boolean) param;
 if (!isChecked) {
 this.viewModel.setFlagged(false);
 this.viewModel.setTotalCount(this.timestamp);
 }
 break;
 default:
 isChecked = (Boolean) param;
 if (!isChecked) {
 this.viewModel.setFlagged(true);
 this.viewModel.setTotalCount(this.timestamp);
 }
 break;
 }
 return Unit.INSTANCE;
 }
}
