/*
 * Runs Pushy device lookup or registration as a coroutine body. The mode chosen at construction is
 * carried through create, so each invoke runs a fresh instance of the same kind. On the
 * registering path it reads the login flag from the manager's PreferencesManager. If the user is
 * logged in, it launches MultiStateSuspendLambda on manager.scope with the token. That launch is
 * not awaited, so this returns Unit before the backend call finishes.
 */
package app.core;

import android.content.Context;

import app.dispatch.MultiStateSuspendLambda;
import app.logging.AppLogger;
import app.database.PreferencesManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import me.pushy.sdk.Pushy;

/**
 * Suspend lambda of the push notification manager: mode 0 returns the Pushy
 * device token when the device is registered, any other mode registers the
 * device and, for a logged-in user, hands the token to the backend.
 */
public final class PushTokenRegistration extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final ChatRepository manager;

    public PushTokenRegistration(ChatRepository manager, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Mode 0 stays 0, and any other value becomes 1. invokeSuspend treats every non-zero mode
        // the same way, so this changes nothing.
        switch (mode) {
            case 0:
                return new PushTokenRegistration(manager, continuation, 0);
            default:
                return new PushTokenRegistration(manager, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int currentMode = mode;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        switch (currentMode) {
            case 0:
                // A new instance is created on each call, so repeated invocations never share a
                // started coroutine's state.
                return ((PushTokenRegistration) create(scope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                return ((PushTokenRegistration) create(scope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int currentMode = mode;
        String token = null;
        ChatRepository manager = this.manager;
        switch (currentMode) {
            case 0: {
                // throwOnFailure rethrows if the incoming result is a failure, so a failed start
                // never reaches Pushy.
                ResultKt.throwOnFailure(o);
                Context ctx = manager.context;
                boolean registered = Pushy.isRegistered(ctx);
                if (registered) {
                    token = Pushy.getDeviceCredentials(ctx).token;
                }
                // The result is null, not an empty string, when the device is not registered.
                return token;
            }

            default: {
                Context ctx = manager.context;
                ResultKt.throwOnFailure(o);
                // Any Exception from the credential lookup or from Pushy.register is logged and
                // swallowed. A failed registration therefore still completes with Unit.
                try {
                    String deviceToken;
                    if (Pushy.isRegistered(ctx)) {
                        deviceToken = Pushy.getDeviceCredentials(ctx).token;
                    } else {
                        AppLogger.logger.debug("[PushNotificationManager] Registering device with Pushy");
                        deviceToken = Pushy.register(ctx);
                    }
                    AppLogger.logger.debug("[PushNotificationManager] Pushy device token: %s", deviceToken);
                    PreferencesManager repo = manager.pushRepository;
                    android.content.SharedPreferences prefs = repo.prefs;
                    // A missing key reads as false, so the backend step is skipped until the login
                    // flag has been saved as true.
                    boolean isLoggedIn = prefs.getBoolean("is_user_logged_in", false);
                    if (isLoggedIn) {
                        AppLogger.logger.debug("[PushNotificationManager] Registering push token with backend");
                        // Failures inside the launched coroutine go to manager.scope, not to the
                        // catch below.
                        BuildersKt.launch(
                                manager.scope,
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new MultiStateSuspendLambda(manager, deviceToken, null, 20));
                    }
                } catch (Exception e) {
                    AppLogger.logger.error(e, "[PushNotificationManager] Failed to register device with Pushy");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
