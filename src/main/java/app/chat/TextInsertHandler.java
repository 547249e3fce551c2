/*
 * One-argument handler on a CommentViewModel. Type 0 wraps a tag in square brackets, inserts it
 * into commentFilter at the pendingComment position or appends it when that is null, moves the
 * position past the insert and sets isReporting to false; other types store the Boolean into
 * reportReason.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import nl.z0_2;

// Lambda implementation for text insertion
public final class TextInsertHandler implements Function1 {
 public final int type;
 public final CommentViewModel viewModel;

 public TextInsertHandler(CommentViewModel viewModel, int type) {
 this.type = type;
 this.viewModel = viewModel;
 }

 @Override
 public final Object invoke(Object param) {
 switch (this.type) {
 case 0: {
 String tag = (String) param;
 tag.getClass();
 String formattedTag = "[" + tag + "]";

 CommentViewModel _viewModel = this.viewModel;
 z0_2 currentText = _viewModel.commentFilter;
 String textValue0 = (String) currentText.getValue();

 z0_2 cursorPosition = _viewModel.pendingComment;
 Integer cursorBigInteger = (Integer) cursorPosition.getValue();

 if (cursorBigInteger != null) {
 // Insert at cursor position
 int cursorPos = cursorBigInteger;
 // Clamping keeps substring in range: for text "abc" and position 5 the insert point is 3, tag "x"
 // gives "abc[x]" and the new position 6; a negative position becomes 0.
 int newPos = RangesKt.coerceIn(cursorPos, 0, textValue0.length());
 String before = textValue0.substring(0, newPos);
 String after = textValue0.substring(newPos);
 currentText.k(null, before + formattedTag + after);
 cursorPosition.k(null, formattedTag.length() + newPos);
 } else {
 // Append to end
 currentText.k(null, textValue0 + formattedTag);
 cursorPosition.k(null, ((String) currentText.getValue()).length());
 }

 z0_2 isReportingFlow = _viewModel.isReporting;
 Boolean falseValue = Boolean.FALSE;
 isReportingFlow.getClass();
 isReportingFlow.k(null, falseValue);
 break;
 }
 default: {
 Boolean reason = (Boolean) param;
 reason.getClass();

 z0_2 reportReasonFlow = this.viewModel.reportReason;
 reportReasonFlow.getClass();
 reportReasonFlow.k(null, reason);
 break;
 }
 }
 return Unit.INSTANCE;
 }
}
