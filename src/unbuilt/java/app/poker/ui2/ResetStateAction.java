/*
 * Runs one action against a PokerAiHandsViewModel, chosen by the kind fixed at construction, each
 * time invoke is called. Each branch touches fields of the owner and returns Unit.INSTANCE, so
 * callers see only side effects. Most branches pass a Boolean to k on one of three owner fields.
 * Case 0 and case 4 also send something out through a channel.
 */
package app.poker.ui2;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.z0_2;

/**
 * State toggles for the hands view model, selected by kind. Pairs 2/3, 5/6 and 7/default do the
 * same work, so their ids can be swapped freely.
 */
public final class ResetStateAction implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 6 each have their own case, while 7 and every value
     * outside 0 to 7 reach the same isPaging code.
     */
    public final int kind;
    /**
     * Every branch dereferences this field, so a null owner fails when invoke runs, not in the
     * constructor.
     */
    public final PokerAiHandsViewModel owner;

    public ResetStateAction(PokerAiHandsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Nothing here checks kind, so an unexpected value silently takes the default path instead
        // of failing.
        switch (kind) {
            case 0: {
                // Case 0 ends refreshing and then sends a retry signal; the flag is cleared first,
                // before the signal goes out.
                z0_2 refreshing = owner.isRefreshing;
                Boolean falseVal = Boolean.FALSE;
                // This call throws NullPointerException when the field is null, before k can run.
                // Every Boolean branch repeats this pattern.
                refreshing.getClass();
                refreshing.k(null, falseVal);
                // The retry signal carries no payload; null is the argument.
                owner.retryChannel.j(null);
                return Unit.INSTANCE;
            }
            case 1: {
                z0_2 paging = owner.isPaging;
                Boolean falseVal = Boolean.FALSE;
                paging.getClass();
                paging.k(null, falseVal);
                return Unit.INSTANCE;
            }
            case 2: {
                z0_2 share = owner.shareEnabled;
                Boolean falseVal = Boolean.FALSE;
                share.getClass();
                share.k(null, falseVal);
                return Unit.INSTANCE;
            }
            case 3: {
                z0_2 share = owner.shareEnabled;
                Boolean falseVal = Boolean.FALSE;
                share.getClass();
                share.k(null, falseVal);
                return Unit.INSTANCE;
            }
            case 4: {
                PokerAiHandsViewModel vm = owner;
                // Case 4 loads the share message from resources and sends it as a share intent on
                // errorChannel.
                String string = Objects.requireNonNull(
                        vm.context.getString(com.zalnemex.pokerx.R.string.Share_SharePokerAIMsg));
                // The requireNonNull above throws if getString returns null, so the intent is
                // never built with a null message.
                PokerAiShareIntent intent = new PokerAiShareIntent(string);
                vm.errorChannel.j(intent);
                return Unit.INSTANCE;
            }
            case 5: {
                z0_2 share = owner.shareEnabled;
                Boolean trueVal = Boolean.TRUE;
                share.getClass();
                share.k(null, trueVal);
                return Unit.INSTANCE;
            }
            case 6: {
                z0_2 share = owner.shareEnabled;
                Boolean trueVal = Boolean.TRUE;
                share.getClass();
                share.k(null, trueVal);
                return Unit.INSTANCE;
            }
            case 7: {
                z0_2 paging = owner.isPaging;
                Boolean trueVal = Boolean.TRUE;
                paging.getClass();
                paging.k(null, trueVal);
                return Unit.INSTANCE;
            }
            // Reached for kind 7's twin values, for example -1 or 8, and it passes TRUE to
            // isPaging just as case 7 does.
            default: {
                z0_2 paging = owner.isPaging;
                Boolean trueVal = Boolean.TRUE;
                paging.getClass();
                paging.k(null, trueVal);
                return Unit.INSTANCE;
            }
        }
    }
}
