/*
 * Runnable that pairs a measurement service with one callback and picks its work from taskType
 * when run. Both branches reach their helper through the service; the callback is passed along
 * unchanged.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import tasks.ServiceRunnable;

public final class ServiceTask implements Runnable {
    public final int taskType;
    public final com.google.android.gms.internal.measurement.m0_2 callback;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.m0_2 callback, int taskType) {
        this.taskType = taskType;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService;
        com.google.android.gms.internal.measurement.m0_2 currentCallback;
        // Type 0 hands a freshly built property to the service client; any other type reports the flag to the callback.
        switch (this.taskType) {
            case 0:
                appMeasurementDynamiteService = this.service;
                currentCallback = this.callback;
                ServiceClient client = appMeasurementDynamiteService.d.getServiceClient();
                // Both checks run on the client before createProperty(false) is evaluated and
                // before anything is posted.
                client.checkThread();
                client.checkReady();
                client.post(new ServiceRunnable(14, client, client.createProperty(false), currentCallback, false));
                return;
            default:
                AppMeasurementDynamiteService hostService = this.service;
                currentCallback = this.callback;
                ResultDispatcher dispatcher = hostService.d.resultDispatcher;
                LazyItemRenderer.checkComponent(dispatcher);
                // A null enabledFlag is sent as false, so the callback sees false both when the
                // flag is unset and when it is FALSE.
                dispatcher.sendBoolean(currentCallback, hostService.d.enabledFlag != null && hostService.d.enabledFlag.booleanValue());
                return;
        }
    }
}
