/*
 * Binds a camera preview as a coroutine body that never suspends. It takes the one process-wide
 * camera provider future, creating it on first use, and maps it through a render-executor
 * transform on the main executor. When that mapped future completes, a CameraBindTask runs on the
 * context's executor with the preview view, lifecycle owner, analyzer, executor and callback
 * captured here. The six captured fields are set once and copied into every fresh instance made by
 * create.
 */
package app.ui.profile;

import android.content.Context;

import androidx.camera.view.PreviewView;

import java.util.concurrent.ExecutorService;

import app.lifecycle.LifecycleCloseable;
import app.camera.config.CameraProviderFactory;
import app.camera.provider.SingletonHolder;
import app.camera.task.CameraInitTask;
import app.executors.MainExecutor;
import app.futures.Futures;
import app.futures.ListenableFuture;
import app.media.CameraProviders;
import app.media.ContextExecutors;
import app.media.Executors2;
import app.providers.ProviderFuture;
import app.render.RenderExecutor;
import app.transforms.TransformFunction;
import app.wrappers.ExecutorWrapper;

import continuations.Continuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultHelper;
import scopes.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraPreviewBinder extends SuspendLambda implements Function2 {
    public final Context $context;
    public final ExecutorService $executor;
    public final LifecycleCloseable $analyzer;
    public final Function1 $onBound;
    public final androidx.lifecycle.t_2 $lifecycleOwner;
    public final PreviewView $previewView;

    public CameraPreviewBinder(Context context, ExecutorService executorService, LifecycleCloseable lifecycleCloseable, Function1 function1, androidx.lifecycle.t_2 t_2Var, PreviewView previewView, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$executor = executorService;
        this.$analyzer = lifecycleCloseable;
        this.$onBound = function1;
        this.$lifecycleOwner = t_2Var;
        this.$previewView = previewView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        androidx.lifecycle.t_2 lifecycleOwner = this.$lifecycleOwner;
        PreviewView previewView = this.$previewView;
        return new CameraPreviewBinder(this.$context, this.$executor, this.$analyzer, this.$onBound, lifecycleOwner, previewView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the scope and continuation, then runs its body at once with
        // Unit as the resumed result.
        return ((CameraPreviewBinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any camera work starts.
        ResultHelper.throwOnFailure(obj);
        SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
        Context context = this.$context;
        // Dereferences context so a null context fails here, before the shared holder is touched.
        context.getClass();
        SingletonHolder singletonHolder2 = SingletonHolder.INSTANCE;
        ProviderFuture providerFuture;
        // Create the shared provider future once, under the holder's lock
        synchronized (singletonHolder2.lock) {
            providerFuture = singletonHolder2.future;
            // Only the first caller to find the slot null builds the future; later callers, even
            // on other threads, get the same instance, because the read and the store happen
            // inside one lock.
            if (providerFuture == null) {
                CameraProviderFactory factory = new CameraProviderFactory(context);
                providerFuture = CameraProviders.createFuture(new CameraInitTask(24, singletonHolder2, factory));
                singletonHolder2.future = providerFuture;
            }
        }
        RenderExecutor renderExecutor = new RenderExecutor(context, 2);
        ExecutorWrapper executorWrapper = new ExecutorWrapper(renderExecutor, 11);
        MainExecutor mainExecutor = Executors2.mainExecutor();
        ListenableFuture listenableFuture = Futures.transform(providerFuture, new TransformFunction(executorWrapper, 17), mainExecutor);
        ExecutorService executorService = this.$executor;
        LifecycleCloseable lifecycleCloseable = this.$analyzer;
        Function1 function1 = this.$onBound;
        androidx.lifecycle.t_2 lifecycleOwner = this.$lifecycleOwner;
        PreviewView previewView = this.$previewView;
        // The listener receives the mapped future itself, so binding waits for both provider
        // creation and the transform. The body returns Unit without waiting for either.
        listenableFuture.addListener(new CameraBindTask(listenableFuture, executorService, lifecycleCloseable, function1, lifecycleOwner, previewView, 0), ContextExecutors.forContext(this.$context));
        return Unit.INSTANCE;
    }
}
