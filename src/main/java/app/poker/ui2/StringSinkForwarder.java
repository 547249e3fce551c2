/*
 * Flow collector that forwards each emitted value, cast to String, to
 * MainViewModel.errorMessageFlow and returns Unit at once without suspending. The mode picks a
 * switch case, but every case, including the default for values outside 0 to 9, runs the same cast
 * and call, so the mode has no effect on the result.
 */
package app.poker.ui2;

import kotlin.Unit;

import app.main.MainViewModel;

public final class StringSinkForwarder
implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Only chooses the switch branch, and each branch behaves the same.
     */
    public final int mode;
    public final MainViewModel sink;

    public StringSinkForwarder(MainViewModel sink, int mode) {
        this.mode = mode;
        this.sink = sink;
    }

    @Override
    public final Object emit(Object object, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            case 2: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            case 3: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            case 4: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            case 5: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            case 6: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            case 7: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            case 8: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            case 9: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) object;
                this.sink.errorMessageFlow(s);
                return Unit.INSTANCE;
            }
        }
    }
}
