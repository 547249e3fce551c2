/*
 * Compose content holder for the comment details screen: kind picks one of eight
 * CommentDetailsScreen composables, and each receives the same MainViewModel, CommentViewModel,
 * composer and flag value.
 */
package app.chat;

import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final MainViewModel content;
    public final CommentViewModel viewModel;
    /**
     * Caller-supplied flags; every branch sets bit 0 on them before passing through m2.k_2.G, so
     * the forwarded value is the same whichever section is drawn.
     */
    public final int flags;
    /** 0 = PublishCommentBar, 1 = CommentInputBar, 2 = CommentDetailsContent, 3 = CommentTabs, 4 = CommentTabBody, 5 = CommentList, 6 = PostCommentContent, 7 = CommentLikesList */
    public final int kind;

 public ScreenContentLambda(MainViewModel content, CommentViewModel viewModel, int flags, int kind) {
 this.kind = kind;
 this.content = content;
 this.viewModel = viewModel;
 this.flags = flags;
 }

 @Override
 public final Object invoke(Object composer, Object changed) {
 // The cast and the null check on changed run once, before the switch, so a wrong composer type
 // fails for every kind alike.
 Composer composerImpl = (Composer) composer;
 ((Integer) changed).getClass();
 // Kinds 0 to 6 map as listed on the field; 7 and any other value, including negatives, fall to
 // CommentLikesList.
 switch (this.kind) {
 case 0: {
 int i1 = m2.k_2.G(1 | this.flags);
 CommentDetailsScreen.PublishCommentBar(this.content, this.viewModel, composerImpl, i1);
 break;
 }
 case 1: {
 int i2 = m2.k_2.G(1 | this.flags);
 CommentDetailsScreen.CommentInputBar(this.content, this.viewModel, composerImpl, i2);
 break;
 }
 case 2: {
 int i3 = m2.k_2.G(1 | this.flags);
 CommentDetailsScreen.CommentDetailsContent(this.content, this.viewModel, composerImpl, i3);
 break;
 }
 case 3: {
 int i4 = m2.k_2.G(1 | this.flags);
 CommentDetailsScreen.CommentTabs(this.content, this.viewModel, composerImpl, i4);
 break;
 }
 case 4: {
 int i5 = m2.k_2.G(1 | this.flags);
 CommentDetailsScreen.CommentTabBody(this.content, this.viewModel, composerImpl, i5);
 break;
 }
 case 5: {
 int i6 = m2.k_2.G(1 | this.flags);
 CommentDetailsScreen.CommentList(this.content, this.viewModel, composerImpl, i6);
 break;
 }
 case 6: {
 int i7 = m2.k_2.G(1 | this.flags);
 CommentDetailsScreen.PostCommentContent(this.content, this.viewModel, composerImpl, i7);
 break;
 }
 default: {
 int i8 = m2.k_2.G(1 | this.flags);
 CommentDetailsScreen.CommentLikesList(this.content, this.viewModel, composerImpl, i8);
 break;
 }
 }
 return Unit.INSTANCE;
 }
}
