package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the search view model's one-argument members that SearchScreensKt creates (ViewModelFunctionReference in its lowered lines, whose kinds 9 and 10 are the Posts tab's follow references)
 * (no file holds the class; written from its calls): 9 setSearchText, 10 removeSearchHistory.
 */
public final class SearchFunctionReference extends FunctionReferenceImpl implements Function1, cl.d_2 {
    private final int kind;

    public SearchFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SearchViewModel viewModel = (SearchViewModel) this.receiver;
        if (kind == 9) {
            viewModel.setSearchText((String) value);
        } else {
            viewModel.removeSearchHistory((String) value);
        }
        return Unit.INSTANCE;
    }
}
