/*
 * Holds the full argument list of the comment row together with the caller's changed flags, and
 * replays them through WelroBexComposables.PostCommentRow when invoked with a Composer. The
 * constructor fills every field once, and nothing changes them afterwards, so each invocation
 * passes identical inputs. The call in invoke is positional, so each field must line up with the
 * matching row parameter. Swapping two fields of the same raw type, such as the Function1
 * callbacks, would still compile but would hand the row the wrong callback.
 */
package app.ui.profile;

import app.comments.CommentCallbacks;
import app.comments.CommentHolder;
import app.welvaro.PostCommentRowSetting;
import app.repository.CommentRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for PostCommentRow. It keeps every argument together with the caller's changed
 * bits, so the row can be recomposed by itself with the same inputs.
 */
public final class CardSelectionContent implements kotlin.jvm.functions.Function2 {
    public final CommentHolder config;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;
    public final PostCommentRowSetting post;
    public final CommentCallbacks actions;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function2 onCommit;
    public final kotlin.jvm.functions.Function2 onClear;
    public final kotlin.jvm.functions.Function1 onFilter;
    public final kotlin.jvm.functions.Function1 onDetail;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final CommentRepository holder;
    /**
     * The caller's changed flags, captured at construction. Only invoke reads them, after OR-ing
     * in the low bit.
     */
    public final int changedBits;

    public CardSelectionContent(CommentHolder config, kotlin.jvm.functions.Function1 onSelect, String label, PostCommentRowSetting post, CommentCallbacks actions, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function2 onCommit, kotlin.jvm.functions.Function2 onClear, kotlin.jvm.functions.Function1 onFilter, kotlin.jvm.functions.Function1 onDetail, kotlin.jvm.functions.Function1 onLongPress, CommentRepository holder, int changedBits) {
        this.config = config;
        this.onSelect = onSelect;
        this.label = label;
        this.post = post;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onCommit = onCommit;
        this.onClear = onClear;
        this.onFilter = onFilter;
        this.onDetail = onDetail;
        this.onLongPress = onLongPress;
        this.holder = holder;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used. The Integer is unboxed, but its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit forces recomposition; the remaining bits keep the caller's
        // original stability flags.
        int updatedChanged = m2.k_2.G(this.changedBits | 1);
        WelroBexComposables.PostCommentRow(this.config, this.onSelect, this.label, this.post, this.actions, this.onDismiss, this.onAction, this.onCommit, this.onClear, this.onFilter, this.onDetail, this.onLongPress, this.holder, composer, updatedChanged);
        // The row produces no value, but the Function2 contract needs an Object result, so
        // Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
