/*
 * Builds a metrics snapshot of the stored user and the device, and sends it to the backend.
 * buildRequest gathers profile fields from the stored UserResult, device and locale details, the
 * time-zone offset and whether notifications are enabled. submit launches an ActionContinuation on
 * the injected scope to send a request for the stored user ID. When stored user data is missing,
 * both methods log a warning and stop: buildRequest returns null, and submit returns without
 * launching.
 */
package app.core;

import android.content.Context;

import com.zalnemex.pokerx.data.model.UserResult;
import com.zalnemex.pokerx.data.model.request.UpdateUserMetricRequest;
import com.zalnemex.pokerx.data.network.ApiService;

import androidx.core.app.NotificationManagerCompat;

import device.AppVersionInfo;

import java.util.Locale;
import java.util.TimeZone;

import app.viewmodel.ActionContinuation;

import app.logging.AppLogger;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.database.PreferencesManager;

public final class UserMetricManager
{
    public final ApiService api;
    public final PreferencesManager session;
    public final ChatRepository contextHolder;
    public final CoroutineScope scope;

    public UserMetricManager(ApiService api, PreferencesManager session, ChatRepository contextHolder, CoroutineScope scope)
    {
        if (api == null) throw new NullPointerException("api");
        if (session == null) throw new NullPointerException("session");
        if (contextHolder == null) throw new NullPointerException("contextHolder");
        if (scope == null) throw new NullPointerException("scope");
        this.api = api;
        this.session = session;
        this.contextHolder = contextHolder;
        this.scope = scope;
    }

    /**
     * isLoggedIn and onInit are copied into the request unchanged. The method returns null when no
     * UserResult is stored.
     */
    public final UpdateUserMetricRequest buildRequest(boolean isLoggedIn, boolean onInit)
    {
        UserResult userResult = this.session.getUserResult();
        if (userResult == null)
        {
            AppLogger.root.warn("[UserMetricManager] User Result unexpected to be null.");
            return null;
        }

        String pokerXId = userResult.getPokerXId();
        String accountType = userResult.getAccountType();
        String userLanguage = userResult.getLanguageCode();
        String fcmToken = userResult.getName();
        // Device type is filled from the OS name.
        String deviceType = AppVersionInfo.osName;
        // Language of the device's default locale, which may differ from the language stored in
        // the profile.
        String deviceLanguage = Locale.getDefault().getLanguage();
        String osName = AppVersionInfo.osName;
        String osVersion = AppVersionInfo.osVersion;
        String appVersion = AppVersionInfo.appVersionName;
        String timeZoneId = TimeZone.getDefault().getID();
        // getOffset returns milliseconds for the current instant, so daylight saving is included.
        // For example, 7,200,000 ms (UTC+2) becomes 120 minutes, and zones west of UTC give
        // negative values.
        int timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        Context context = this.contextHolder.context;
        // Reads the app-wide notification setting through the context held by contextHolder.
        Boolean isPushEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // the last two arguments are the post and comment event flags, left at their defaults
        return new UpdateUserMetricRequest(pokerXId, accountType, userLanguage, fcmToken, deviceType, deviceLanguage, osName, osVersion, appVersion, timeZoneId, timeZoneOffset, isPushEnabled, isLoggedIn, onInit, false, false);
    }

    public final void submit(UpdateUserMetricRequest request)
    {
        String userId = this.session.getUserId();
        // A null ID would throw here, because length is called directly. An empty ID is logged and
        // skipped.
        if (userId.length() == 0)
        {
            AppLogger.root.warn("[UserMetricManager] User ID unexpected to be empty.");
            return;
        }

        // The continuation gets this manager, the ID and the request.
        ActionContinuation action = new ActionContinuation(this, userId, request, null, 16);
        // launch returns at once, and the send runs later on the injected scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
    }
}
