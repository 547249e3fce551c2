/*
 * Maps an integer code to one navigation or app-update action on a MainViewModel, packaged as a
 * no-argument callback that a UI element can hold and fire. Most codes call navigateTo with a
 * destination singleton or call navigateBack; 6 and 7 dismiss, 8 may start an update download, and
 * 9 clears the selected user and marks posts as loaded. The code is final, so an instance always
 * performs the same action, and invoke always returns Unit.INSTANCE.
 */
package app.tournament.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.logging.AppLogger;
import app.main.MainViewModel;
import app.core.MediaUploader;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalnemex.pokerx.data.model.AppUpdateInfo;
import com.zalnemex.pokerx.ui.navigation.Activities;
import com.zalnemex.pokerx.ui.navigation.Conversations;
import com.zalnemex.pokerx.ui.navigation.PrivacyPolicy;
import com.zalnemex.pokerx.ui.navigation.Search;
import com.zalnemex.pokerx.ui.navigation.TermsOfUse;
import com.zalnemex.pokerx.ui.navigation.Tournaments;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActions implements Function0 {
    /**
     * Codes 0 to 28 have explicit cases; any other value, negative or larger, falls to the default
     * and navigates back.
     */
    public final int switching_field;
    public final MainViewModel navigator;

    public NavigationActions(MainViewModel navigator, int switching_field) {
        this.switching_field = switching_field;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel = this.navigator;
        switch (this.switching_field) {
            // Codes 0 and 25 both open Activities, and 1 and 26 both open Conversations; these are
            // separate cases, so editing one leaves its twin unchanged.
            case 0:
                mainViewModel.navigateTo(Activities.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                mainViewModel.navigateTo(Conversations.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                mainViewModel.navigateTo(Tournaments.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Codes 3 to 5, 10 to 16, 19 to 23, 27, 28 and all unlisted codes only call
                // navigateBack.
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 4:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 5:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 6:
                // Codes 6 and 7 both call dismiss and nothing else.
                mainViewModel.dismiss();
                return Unit.INSTANCE;
            case 7:
                mainViewModel.dismiss();
                return Unit.INSTANCE;
            case 8: {
                // A download starts only when updateChecking reads false and a pending update
                // exists; otherwise the case does nothing and returns.
                MutableStateFlow updateChecking = mainViewModel.getUpdateChecking();
                // The flow must hold a non-null Boolean, since unboxing a null value throws
                // NullPointerException.
                if (!(Boolean) updateChecking.getValue()) {
                    AppUpdateInfo value = mainViewModel.getPendingUpdateInfo().getValue();
                    if (value != null) {
                        // Atomically mark the update download as started
                        Object previous;
                        // Retries compareAndSet with the value just read until the swap succeeds,
                        // so the flag ends up TRUE even if another writer changes it between the
                        // read and the swap.
                        do {
                            Object current;
                            previous = current = updateChecking.getValue();
                            ((Boolean) current).getClass();
                        } while (!updateChecking.compareAndSet(previous, Boolean.TRUE));
                        MediaUploader appUpdater = mainViewModel.getAppUpdater();
                        appUpdater.getClass();
                        Context context;
                        // The APK goes into the app-specific Downloads directory under one fixed
                        // file name, so every download targets the same path.
                        File file = new File((context = appUpdater.context).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                "pokerx-update.apk");
                        // A file left by an earlier download is removed before the new request
                        // writes to that path; the result of delete is not checked.
                        if (file.exists()) {
                            file.delete();
                        }
                        // Notification visibility 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the
                        // notification stays after the download ends, and the package-archive MIME
                        // type marks the file as an installable APK.
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(value.getApkUrl()))
                                .setTitle(context.getString(com.zalnemex.pokerx.R.string.app_name))
                                .setMimeType("application/vnd.android.package-archive").setNotificationVisibility(1)
                                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                                        "pokerx-update.apk");
                        // The flag set to TRUE above is not reset anywhere in this method.
                        context.getSystemService(DownloadManager.class).enqueue(request);
                        AppLogger.INSTANCE.log(d0.w1_2.j("[DirectAppUpdater] Enqueued download for version ", value.getVersionName()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Both steps are plain setValue calls: the selected user is cleared first, then
                // postsLoaded becomes TRUE.
                mainViewModel.getSelectedUser().setValue(null);
                MutableStateFlow postsLoaded = mainViewModel.getPostsLoaded();
                Boolean flag = Boolean.TRUE;
                postsLoaded.getClass();
                postsLoaded.setValue(flag);
                return Unit.INSTANCE;
            }
            case 10:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 11:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 12:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 13:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 14:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 15:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 16:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 17:
                mainViewModel.navigateTo(TermsOfUse.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                mainViewModel.navigateTo(PrivacyPolicy.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 20:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 21:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 22:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 23:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 24:
                mainViewModel.navigateTo(Search.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                mainViewModel.navigateTo(Activities.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                mainViewModel.navigateTo(Conversations.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 28:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            default:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
