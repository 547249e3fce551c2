/*
 * Shared state for one camera control: the controller and executor used to submit updates, the
 * completer waiting on the latest options, the current capture options, and flags for being active
 * and for a deferred update.
 */
package app.camera.task;

import app.camera.core.CaptureOptions;

import app.futures.FutureCompleter;

import app.executor.CameraExecutor;

import app.camera.session.CameraController;

public final class CameraControlState {

    public final CameraController camera;
    public FutureCompleter callback;
    public final CameraExecutor executor;
    public final Object lock = new Object();
    public CaptureOptions options;
    public boolean active = false;
    public boolean pendingUpdate = false;

    public CameraControlState(CameraController camera, CameraExecutor executor) {
        this.options = new CaptureOptions(3);
        this.camera = camera;
        this.executor = executor;
    }
}
