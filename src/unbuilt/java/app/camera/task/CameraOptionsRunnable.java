/*
 * Runs when a camera control receives new options: it swaps the waiting completer on the shared
 * CameraControlState and, while the control is active, submits an update whose completion later
 * resolves that completer through MultiTaskRunnable kind 0.
 */
package app.camera.task;

import app.camera.core.OperationCanceledError;

import app.futures.FutureCompleter;

// Cancels the pending completer, stores the new one and applies the options if the control is active.
public final class CameraOptionsRunnable implements Runnable {

    public final FutureCompleter callback;
    public final int kind;
    public final CameraControlState state;

    public CameraOptionsRunnable(CameraControlState state, FutureCompleter callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Both branches run the same steps, so the value of kind does not change the outcome.
        switch (this.kind) {
            default: {
                CameraControlState ctrl = this.state;
                // Set before the active check so that an inactive control remembers the update;
                // DispatchRunnable kind 0 submits it once the control turns active.
                ctrl.pendingUpdate = true;
                OperationCanceledError error = new OperationCanceledError("Camera2CameraControl was updated with new options.", 0);
                if (ctrl.callback != null) {
                    // The replaced completer is failed rather than dropped, so whoever waits on
                    // the older options learns they were superseded.
                    ctrl.callback.setException(error);
                    ctrl.callback = null;
                }
                ctrl.callback = this.callback;
                if (ctrl.active) {
                    ctrl.camera.submitUpdate().addListener(new MultiTaskRunnable(ctrl, 0), ctrl.executor);
                    // Cleared only after the update is submitted; the listener runs on the
                    // control's executor and completes ctrl.callback with null.
                    ctrl.pendingUpdate = false;
                }
                return;
            }
            case 0: {
                CameraControlState ctrl = this.state;
                ctrl.pendingUpdate = true;
                OperationCanceledError error = new OperationCanceledError("Camera2CameraControl was updated with new options.", 0);
                if (ctrl.callback != null) {
                    ctrl.callback.setException(error);
                    ctrl.callback = null;
                }
                ctrl.callback = this.callback;
                if (ctrl.active) {
                    ctrl.camera.submitUpdate().addListener(new MultiTaskRunnable(ctrl, 0), ctrl.executor);
                    ctrl.pendingUpdate = false;
                }
                return;
            }
        }
    }
}
