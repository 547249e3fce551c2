/*
 * Function1 that accepts a PostResult, does nothing with it and returns Unit. Both classId values
 * behave identically, and NO_OP and NO_OP_ALT are shared instances for ids 0 and 1.
 */
package app.chat;

import com.zalnemex.pokerx.data.model.PostResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostResultIgnorer implements Function1 {
    public static final PostResultIgnorer NO_OP = new PostResultIgnorer(0);
    public static final PostResultIgnorer NO_OP_ALT = new PostResultIgnorer(1);
    public final int classId;

    public PostResultIgnorer(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                PostResult postResult = (PostResult) obj;
                // A null argument throws NullPointerException here, and a non-PostResult throws
                // ClassCastException.
                postResult.getClass();
                return Unit.INSTANCE;
            default:
                PostResult postResult2 = (PostResult) obj;
                postResult2.getClass();
                return Unit.INSTANCE;
        }
    }
}
