/*
 * Zero-argument action on a CommentViewModel whose id picks one change: close or open the
 * reporting state, mark sending, toggle isEnabled, reset input, or build and emit a share intent
 * for the comment.
 */
package app.chat;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.UserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.z0_2;

// Lambda implementation for the click handler
public final class ViewModelAction implements Function0 {
    public final CommentViewModel viewModel;
    public final int id;

    public ViewModelAction(CommentViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

 @Override
 public final Object invoke() {
 z0_2 _isSheetVisible;
 CommentViewModel _viewModel = this.viewModel;

 switch (this.id) {
 case 0:
 _isSheetVisible = _viewModel.isReporting;
 Boolean value0 = Boolean.FALSE;
 _isSheetVisible.getClass();
 _isSheetVisible.k(null, value0);
 break;
 case 1:
 _isSheetVisible = _viewModel.isSending;
 _isSheetVisible.k(null, true);
 break;
 case 2:
 // Share the comment
 CommentViewModel sharerViewModel = _viewModel;
 z0_2 commentBody = sharerViewModel.commentBody;

 // Get user info for sharing
 UserItem user = (UserItem) commentBody.getValue();
 // A missing user or a null pokerXId both yield an empty name, so the format call never gets null.
 String username = (user != null) ? user.pokerXId : null;
 if (username == null) {
 username = "";
 }

 // Get comment text for sharing
 String errorMessage = (String) sharerViewModel.lastError.getValue();
 // A non-empty lastError wins; an empty or null one falls back to searchQuery, so lastError ""
 // with query "hi" shares "hi".
 String commentText = (errorMessage != null && errorMessage.length() != 0) ? errorMessage : (String) sharerViewModel.searchQuery.getValue();

 // Format sharing message with username and shortened comment text
 String shareMessage = sharerViewModel.context.getString(R.string.Share_ShareCommentMsg, username, kotlin.text.y_2.x(80, commentText));

 // Generate deep link and image URL
 String deepLink = "https://www.sharehost.example/links/comments/" + sharerViewModel.commentText.getValue();
 // commentBody is read a second time here; the avatar, or an empty string when absent, becomes the
 // image URL.
 UserItem currentUser = (UserItem) commentBody.getValue();
 String imageUrl = (currentUser != null) ? currentUser.avatar : null;
 String imageUrlString = (imageUrl != null) ? imageUrl : "";

 // Emit the share event with all parameters
 sharerViewModel.navigationEvents.j(new CommentDetailsShareIntent(shareMessage, deepLink, imageUrlString));
 break;
 case 3:
 _isSheetVisible = _viewModel.isEnabled;
 Boolean currentValue1 = (Boolean) _isSheetVisible.getValue();
 // Unboxing throws if isEnabled holds null; otherwise each call flips the stored value.
 _isSheetVisible.k(null, !currentValue1);
 break;
 case 4:
 _viewModel.resetInput();
 break;
 // Every id other than 0 to 4, including negatives, opens the reporting state.
 default:
 _isSheetVisible = _viewModel.isReporting;
 Boolean value1 = Boolean.TRUE;
 _isSheetVisible.getClass();
 _isSheetVisible.k(null, value1);
 break;
 }
 return Unit.INSTANCE;
 }
}
