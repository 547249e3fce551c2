/*
 * Keeps the arguments of one BookmarksScreen call and makes that call again on invoke, so the
 * composer can rerun that screen on its own.
 */
package restart;

import androidx.compose.runtime.Composer;
import app.chat.BookmarksScreenKt;
import app.chat.UserListViewModel2;
import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** BookmarksScreenKt.BookmarksScreen's restart (kind 3), in no file; written from its call: the same call again. */
public final class RestartLambda implements Function2 {
    private final int changed;
    private final MainViewModel session;
    private final UserListViewModel2 viewModel;

    /**
     * The kind is accepted but not stored; the constructor keeps only what the repeated call
     * needs.
     */
    public RestartLambda(int changed, int kind, MainViewModel session, UserListViewModel2 viewModel) {
        this.changed = changed;
        this.session = session;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer argument is cast from Object and the incoming flags are ignored. The saved
        // changed value goes through k_2.G with its lowest bit set, so 2 becomes 3.
        BookmarksScreenKt.BookmarksScreen(session, viewModel, (Composer) composer, m2.k_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
