/*
 * Runs one of three jobs chosen by kind, using six untyped values that must match that job's
 * casts. Kind 0 gets a camera provider and builds a preview tied to the PreviewView and an image
 * analysis. It unbinds any earlier use cases and then binds both to a lifecycle owner, logging any
 * failure instead of throwing. Kind 1 forwards five values to a method on first. Any other kind
 * measures text in a child of the current mutable snapshot, inside a trace section.
 */
package app.ui.profile;

import android.os.Trace;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifecycleCloseable;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import app.logging.AppLogger;

import scanner.AnalyzerCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // These casts run before the try, so a wrong argument type still throws from run
                // instead of being logged.
                g0.b providerFuture = (g0.b) first;
                ExecutorService executorService = (ExecutorService) second;
                LifecycleCloseable lifecycleCloseable = (LifecycleCloseable) third;
                Function1 function1 = (Function1) fourth;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) fifth;
                PreviewView previewView = (PreviewView) sixth;
                try {
                    // From here to the bind, any exception from getting the provider or
                    // configuring the cameras goes to the catch below, so a failure leaves the
                    // camera unbound but the caller unaffected.
                    q0.d_2 cameraProvider = (q0.d_2) providerFuture.get();
                    a0.f_2 viewPort = new a0.f_2(1);
                    d0.d1_2 cameraInfoInternal = new d0.d1_2(d0.c1_2.l(viewPort.b_2));
                    d0.r0_2.w(cameraInfoInternal);
                    b0.a1_2 preview = new b0.a1_2(cameraInfoInternal);
                    preview.p = b0.a1_2.w;
                    preview.C(previewView.getSurfaceProvider());
                    d0.x0_2 analysisConfig = new b0.b0_2(0).b_2;
                    analysisConfig.p(d0.o0_2.e, 0);
                    d0.o0_2 cameraInfoInternal2 = new d0.o0_2(d0.c1_2.l(analysisConfig));
                    d0.r0_2.w(cameraInfoInternal2);
                    b0.e0_2 imageAnalysis = new b0.e0_2(cameraInfoInternal2);
                    // The analyzer gets the closeable from third and the callback from fourth, and
                    // the executor from second is passed with it.
                    imageAnalysis.D(executorService, new AnalyzerCallback(1, lifecycleCloseable, function1, false));
                    // Unbind everything from the provider before binding the new use cases.
                    Trace.beginSection(me.hd_2.h("CX:unbindAll"));
                    // Ending the trace section in finally keeps begin and end calls paired even if
                    // unbinding throws.
                    try {
                        me.yc.a();
                        q0.d_2.b(cameraProvider, 0);
                        cameraProvider.c.N();
                    } finally {
                        Trace.endSection();
                    }
                    b0.p_2 cameraSelector = b0.p_2.c;
                    // Preview and analysis are bound together in one call, so both are tied to the
                    // lifecycle owner from fifth.
                    cameraProvider.c(lifecycleOwner, cameraSelector, preview, imageAnalysis);
                } catch (Exception exception) {
                    AppLogger.INSTANCE.error(exception, "[QRScannerView] Failed to bind CameraX");
                }
                return;
            case 1:
                ((a9.i_2) first).n((d0.y_2) second, (d0.y_2) third, (l0.j_2) fourth, (l0.j_2) fifth, (Map.Entry) sixth);
                return;
            default:
                k4.q0_2 textFieldState = (k4.q0_2) first;
                androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) second;
                List list = (List) third;
                k4.g_2 textSelection = (k4.g_2) fourth;
                androidx.compose.ui.unit.Density vector = (androidx.compose.ui.unit.Density) fifth;
                o4.d_2 overrides = (o4.d_2) sixth;
                // The section is closed in the outer finally, so it ends even when snapshot
                // creation throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // The measurement runs inside a nested mutable snapshot that is applied afterwards.
                    y2.f_2 currentSnapshot = y2.l.j();
                    y2.b parentSnapshot = currentSnapshot instanceof y2.b ? (y2.b) currentSnapshot : null;
                    y2.b mutableSnapshot;
                    // Creating a child requires the current snapshot to be a mutable one;
                    // otherwise, or if creation returns null, the job fails with
                    // IllegalStateException.
                    if (parentSnapshot == null || (mutableSnapshot = parentSnapshot.C(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The child becomes current for the measurement, and the previous snapshot
                        // is restored in finally whether or not it succeeds.
                        y2.f_2 previousWrapper = mutableSnapshot.j();
                        try {
                            // A null list is replaced with an empty list, so the measurement
                            // always gets a list.
                            new a9.i_2(textSelection, k4.g0_2.h(textFieldState, layoutDirection), list == null ? EmptyList.INSTANCE : list, vector, overrides).d();
                        } finally {
                            y2.f_2.q(previousWrapper);
                        }
                    } catch (Throwable th) {
                        mutableSnapshot.c();
                        throw th;
                    }
                    // Reached only after a successful measurement; the child is then closed with
                    // the same call the failure path uses.
                    mutableSnapshot.w().d();
                    mutableSnapshot.c();
                } finally {
                    Trace.endSection();
                }
                return;
        }
    }
}
