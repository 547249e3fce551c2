/*
 * Carries one boolean to one of three targets picked by kind. Kind 0 turns a CameraControlState on
 * or off. Kind 1 sets the enabled flag of the CameraDevice held in a ValueHolder and notifies its
 * listeners. Any other kind sets a CameraSession flag. Each branch casts target to its own type,
 * so target must match kind.
 */
package app.camera.task;

import app.platform.ValueHolder;

import app.camera.core.OperationCanceledError;

import app.util.Flags;

import app.device.FlagChangedEvent;
import app.device.CameraDevice;
import app.device.CameraState;

import app.camera.session.CameraSession;

// Applies a boolean flag to a target chosen by kind.
public final class DispatchRunnable implements Runnable {

    public final boolean enabled;
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                CameraControlState ctrl = (CameraControlState) this.target;
                // Repeating the current value does nothing, so a completer is not failed twice and
                // an update is not submitted twice.
                if (ctrl.active != this.enabled) {
                    ctrl.active = this.enabled;
                    if (this.enabled) {
                        // Activation flushes an update that CameraOptionsRunnable deferred while
                        // the control was inactive; with no pending update nothing is sent.
                        if (ctrl.pendingUpdate) {
                            ctrl.camera.submitUpdate().addListener(new MultiTaskRunnable(ctrl, 0), ctrl.executor);
                            ctrl.pendingUpdate = false;
                        }
                    } else {
                        // Deactivation fails the waiting completer, because no update is submitted
                        // for it while the control stays inactive.
                        OperationCanceledError error = new OperationCanceledError("The camera control has became inactive.", 0);
                        if (ctrl.callback != null) {
                            ctrl.callback.setException(error);
                            ctrl.callback = null;
                        }
                    }
                }
                return;
            }
            case 1: {
                ValueHolder ctrl = (ValueHolder) this.target;
                CameraDevice camera = (CameraDevice) ctrl.value;
                boolean enabled = this.enabled;
                int flags = Flags.value;
                CameraState cs = camera.state;
                // Event 23 with a FlagChangedEvent goes out only when the flag actually changes,
                // so repeated equal values send nothing.
                if (cs.enabledFlag != enabled) {
                    cs.enabledFlag = enabled;
                    cs.listeners.sendEvent(23, new FlagChangedEvent(1, enabled));
                }
                return;
            }
            default: {
                CameraSession ctrl = (CameraSession) this.target;
                ctrl.flag = this.enabled;
                // Setting the flag to true triggers update(false) only while the session is in
                // state 4; false only stores the flag.
                if (ctrl.flag && ctrl.state == 4) {
                    ctrl.update(false);
                }
                return;
            }
        }
    }
}
