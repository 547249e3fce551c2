/*
 * Wraps bound setter references on EditProfileViewModel as Function1 objects that callers invoke
 * with a text field's new value. Each ViewActionHandler keeps a kind. On invoke it casts its bound
 * receiver to the view model and the value to String, calls the setter that matches the kind, and
 * always returns Unit.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound references to EditProfileViewModel's setters that the edit pages hand their text
 * fields (Kotlin function references in the lowered code, which imports them as
 * app.chat.ViewActionHandler and app.action.ActionReference; no file holds them in that form, the waiting
 * app.chat.ViewActionHandler being a (receiver, mode) handler): kind 24 setBio,
 * 25 setName, 26 setPokerXId.
 */
public final class FieldReferences {
    private FieldReferences() {
    }

    public interface ActionReference {
    }

    public static final class ViewActionHandler extends FunctionReferenceImpl implements Function1, ActionReference {
        private final int kind;

        /**
         * The first six arguments go to FunctionReferenceImpl unchanged. The receiver must be an
         * EditProfileViewModel, or the cast in invoke fails.
         */
        public ViewActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
            super(arity, receiver, owner, name, signature, flags);
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            // A receiver of another type, or a value that is not null and not a String, throws
            // ClassCastException at these casts.
            EditProfileViewModel viewModel = (EditProfileViewModel) getBoundReceiver();
            if (kind == 24) {
                viewModel.setBio((String) value);
            } else if (kind == 25) {
                viewModel.setName((String) value);
            } else {
                viewModel.setPokerXId((String) value);
            }
            return Unit.INSTANCE;
        }
    }
}
