/*
 * Adapts a two-argument callback into a one-argument one by putting the stored user's id in front
 * of the argument. Kinds 0 through 5 all expect a Function1 argument and make the same call; any
 * other kind expects a Boolean. The id is read from result on each call rather than at
 * construction.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.UserResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserResultDispatcher implements Function1 {
    /**
     * Chooses the expected argument type: 0 to 5 mean Function1, and anything else means Boolean.
     * A mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final Function2 callback;
    public final UserResult result;

    public UserResultDispatcher(Function2 callback, UserResult result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    Function1 function = (Function1) arg;
                    // getClass() throws NullPointerException when the argument is null, so
                    // callback is never invoked with a null function.
                    function.getClass();
                    String userId = this.result.getId();
                    // The callback receives the id first and the argument second.
                    this.callback.invoke(userId, function);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 function = (Function1) arg;
                    function.getClass();
                    String userId = this.result.getId();
                    this.callback.invoke(userId, function);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 function = (Function1) arg;
                    function.getClass();
                    String userId = this.result.getId();
                    this.callback.invoke(userId, function);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function1 function = (Function1) arg;
                    function.getClass();
                    String userId = this.result.getId();
                    this.callback.invoke(userId, function);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 function = (Function1) arg;
                    function.getClass();
                    String userId = this.result.getId();
                    this.callback.invoke(userId, function);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function1 function = (Function1) arg;
                    function.getClass();
                    String userId = this.result.getId();
                    this.callback.invoke(userId, function);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In the default branch, for example kind 6, a Boolean such as true produces
                    // callback(id, true); a null argument throws before the id is read.
                    Boolean b = (Boolean) arg;
                    b.getClass();
                    String userId = this.result.getId();
                    this.callback.invoke(userId, b);
                    return Unit.INSTANCE;
                }
        }
    }
}
