/*
 * Wraps a composable call that has fixed string arguments. When Compose invokes it with a Composer
 * and changed flags, it renders ComposeWidgets.barcodeScanner with the captured user, session,
 * token, post and comment ids plus the success and finished callbacks.
 */
package app.ui.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class StringArgsHandler implements Function2 {
    public final String commentId;
    public final String token;
    public final Function0<Unit> onFinished;
    public final String userId;
    public final String sessionId;
    public final Function1<String, Unit> onSuccess;
    public final String postId;

    /**
     * The trailing int is accepted but not kept; unlike the other classes here, invoke has no kind
     * switch.
     */
    public StringArgsHandler(String userId, String sessionId, String token, String postId, String commentId, Function1<String, Unit> onSuccess, Function0<Unit> onFinished, int i) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.token = token;
        this.postId = postId;
        this.commentId = commentId;
        this.onSuccess = onSuccess;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changed = m2.k_2.G(1);
        ComposeWidgets.barcodeScanner(this.userId, this.sessionId, this.token, this.postId, this.commentId, this.onSuccess, this.onFinished, composer, changed);
        return Unit.INSTANCE;
    }
}
