/*
 * Compose content holder that renders a comment header chosen by kind: kind 0 calls
 * CommentDetailsScreen.CommentDetails, any other kind calls PostDetailsScreenKt.PostHeader, each
 * with the MainViewModel, the owner cast to that screen's view model and the two floats.
 */
package app.chat;

import androidx.lifecycle.ViewModel;
import app.main.MainViewModel;
import app.posts.PostDetailsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class CommentItemContent implements Function2 {
    public final MainViewModel content;
    /**
     * Typed as the base ViewModel because the two kinds need different CommentViewModel classes;
     * an owner of the wrong class makes invoke throw ClassCastException.
     */
    public final ViewModel owner;
    public final float start;
    public final float end;
    public final int flags;
    /** 0 = CommentDetails (CommentViewModel), 1 = PostHeader (app.posts.CommentViewModel) */
    public final int kind;

 public CommentItemContent(MainViewModel content, ViewModel owner, float start, float end, int flags, int kind) {
 this.kind = kind;
 this.content = content;
 this.owner = owner;
 this.start = start;
 this.end = end;
 this.flags = flags;
 }

 @Override
 public final Object invoke(Object composer, Object changed) {
 switch (this.kind) {
 case 0: {
 CommentViewModel i3 = (CommentViewModel) this.owner;
 Composer composerImpl3 = (Composer) composer;
 ((Integer) changed).getClass();
 // The stored flags, with bit 0 set, feed m2.k_2.G.
 int i4 = m2.k_2.G(this.flags | 1);
 CommentDetailsScreen.CommentDetails(this.content, i3, this.start, this.end, composerImpl3, i4);
 break;
 }
 default: {
 app.posts.CommentViewModel i1 = (app.posts.CommentViewModel) this.owner;
 Composer composerImpl1 = (Composer) composer;
 ((Integer) changed).getClass();
 int i2 = m2.k_2.G(this.flags | 1);
 PostDetailsScreenKt.PostHeader(this.content, i1, this.start, this.end, composerImpl1, i2);
 break;
 }
 }
 return Unit.INSTANCE;
 }
}
