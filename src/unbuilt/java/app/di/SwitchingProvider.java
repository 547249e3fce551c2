package app.di;

import api.ApiClient;

import app.cache.AppCacheRepository;

import com.zalnemex.pokerx.data.network.ApiService;

import app.core.AppReviewManager;
import app.core.AppleMapKitTokenManager;
import app.core.AuthenticationManager;
import app.core.ChatRepository;
import app.core.MediaUploader;
import app.core.MediaUploader2;
import app.core.SubscriptionManager;
import app.core.SubscriptionRepository;
import app.core.UserMetricManager;

import app.database.PreferencesManager;
import app.database.SecurePrefsManager;

import app.auth.w_2;
import app.auth.z;

import app.tournament.ui.e1_2;
import app.tournament.ui.q1_2;
import app.tournament.ui.r0_2;

import app.main.u0_2;

import app.media.v1_2;

import app.chat.b3_2;
import app.chat.g2;
import app.chat.m0_2;
import app.chat.n1_2;
import app.chat.o2_2;
import app.chat.r_2;
import app.chat.t3_2;

import app.posts.o0_2;
import app.posts.t_2;

import app.profile.f0_2;
import app.profile.k1_2;
import app.profile.y_2;

import app.settings.q0_2;

import remote.RemoteClient;

import app.repository.SessionTrackerChartRepository;
import app.repository.SessionTrackerCurrencyRepository;
import app.repository.SessionTrackerLocationRepository;
import app.repository.SessionTrackerReportReadRepository;
import app.repository.SessionTrackerReportRepository;
import app.repository.SessionTrackerSessionRepository;
import app.repository.SessionTrackerSettingRepository;
import app.repository.SessionTrackerStakeRepository;
import app.repository.SessionTrackerTournamentRepository;

import app.sessionstats.SessionReportBuilder;
import app.sessionstats.SessionSummaryBuilder;
import app.sessionstats.SessionTrackerChartGenerator;
import app.sessionstats.SessionTrackerReportGenerator;

import app.welrobex.ui.f2;
import app.welrobex.ui.p1_2;
import app.welrobex.ui.t1_2;
import app.welrobex.ui.x0_2;

import app.poker.ui2.i1_2;
import app.poker.ui2.s0_2;
import app.poker.ui2.x1_2;

import app.sessiontracker2.b0_2;
import app.sessiontracker2.c4;
import app.sessiontracker2.e2;
import app.sessiontracker2.e6;
import app.sessiontracker2.p4_2;
import app.sessiontracker2.t2_2;
import app.sessiontracker2.y3_2;
import app.sessiontracker2.y4_2;

/**
 * A single class covers all 47 view models. `switchId` picks which one `get` builds, and
 * dependencies are read from the component graph at call time.
 */
public final class SwitchingProvider implements hk.c_2 {
    public final AppComponent appComponent;
    public final ViewModelComponent viewModelComponent;
    public final int switchId;

    /**
     * `switchId` must be in 0–46, because `get` throws for any other value.
     */
    public SwitchingProvider(AppComponent appComponent, ViewModelComponent viewModelComponent, int switchId) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // Copies the fields into locals once, so each case below reads the same component
        // references.
        ViewModelComponent viewModelComponent = this.viewModelComponent;
        AppComponent appComponent = this.appComponent;
        int switchId = this.switchId;
        switch (switchId) {
            case 0:
                // Id 0 is the first key, `nj.l`, in `FeatureFlagsProvider`. The ids follow that
                // key order one for one, so reordering either list breaks the mapping.
                return new nj.l(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            case 1:
                // Cases 1, 8, 40 and 41 pass `module.a` through `v1_2.a` instead of passing it
                // directly.
                return new gj.n_2(v1_2.a(appComponent.module.a), (ApiService) appComponent.lazyProvider6.get(), (AuthenticationManager) appComponent.lazyProvider2.get());
            case 2:
                return new r_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 3:
                // Cases 3, 25, 28, 40 and 41 take the per-view-model `handle`, so they depend on
                // the handle given to `ViewModelComponent`.
                return new m0_2(appComponent.module.a, viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get(), (MediaUploader2) appComponent.serviceProvider15.get(), (ChatRepository) appComponent.lazyProvider5.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 4:
                return new n1_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 5:
                return new nj.v1_2((ApiService) appComponent.lazyProvider6.get());
            case 6:
                return new g2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get());
            case 7:
                return new y_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (MediaUploader2) appComponent.serviceProvider15.get());
            case 8:
                return new w_2(v1_2.a(appComponent.module.a), (ApiService) appComponent.lazyProvider6.get(), (AuthenticationManager) appComponent.lazyProvider2.get());
            case 9:
                return new ij.y_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            case 10:
                return new x0_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get());
            case 11:
                return new p1_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 12:
                return new t1_2((PreferencesManager) appComponent.serviceProvider0.get());
            case 13:
                return new f2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            case 14:
                return new qj.h_2((MediaUploader2) appComponent.serviceProvider15.get());
            case 15:
                // Builds `SessionViewModel` from the authentication manager. `MainContentLambda` later reads
                // `loggedIn` and `sessionStore` from this type.
                return new SessionViewModel((AuthenticationManager) appComponent.lazyProvider2.get());
            case 16:
                return new jj.p_2((PreferencesManager) appComponent.serviceProvider0.get(), (SecurePrefsManager) appComponent.serviceProvider3.get(), (ApiService) appComponent.lazyProvider6.get(), (ChatRepository) appComponent.lazyProvider5.get(), (UserMetricManager) appComponent.serviceProvider10.get(), (AuthenticationManager) appComponent.lazyProvider2.get(), (AppCacheRepository) appComponent.serviceProvider13.get(), (MediaUploader) appComponent.serviceProvider16.get());
            case 17:
                return new uj.q_2(appComponent.module.a);
            case 18:
                return new o2_2(appComponent.module.a, (SubscriptionManager) appComponent.serviceProvider12.get(), (SubscriptionRepository) appComponent.serviceProvider17.get());
            case 19:
                return new s0_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (ApiClient) appComponent.serviceProvider18.get(), (SubscriptionManager) appComponent.serviceProvider12.get(), (RemoteClient) appComponent.serviceProvider1.get());
            case 20:
                return new i1_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 21:
                return new x1_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            case 22:
                return new t_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 23:
                return new o0_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            case 24:
                return new wj.g0_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (SubscriptionManager) appComponent.serviceProvider12.get());
            case 25:
                return new f0_2(appComponent.module.a, viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get());
            case 26:
                return new k1_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            case 27:
                // Each cast must match the type that provider index actually supplies. A mismatch
                // only shows up as a `ClassCastException` when this case runs.
                return new u0_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (MediaUploader2) appComponent.serviceProvider15.get(), (UserMetricManager) appComponent.serviceProvider10.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get());
            case 28:
                return new b3_2(viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get());
            case 29:
                return new t3_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 30:
                return new b0_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (AppReviewManager) appComponent.serviceProvider31.get());
            case 31:
                return new xj.p1_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get());
            case 32:
                return new e2((PreferencesManager) appComponent.serviceProvider0.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get());
            case 33:
                return new t2_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get());
            case 34:
                return new y3_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (RemoteClient) appComponent.serviceProvider1.get(), (ApiClient) appComponent.serviceProvider18.get(), (SessionSummaryBuilder) appComponent.serviceProvider33.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SubscriptionManager) appComponent.serviceProvider12.get(), (AppReviewManager) appComponent.serviceProvider31.get());
            case 35:
                return new c4(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get());
            case 36:
                return new p4_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get());
            case 37:
                return new y4_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get());
            case 38:
                // This case has the most dependencies, 18 in total. Every session-tracker
                // repository is resolved each time it is built.
                return new e6(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (RemoteClient) appComponent.serviceProvider1.get(), (ApiClient) appComponent.serviceProvider18.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (SessionTrackerReportGenerator) appComponent.serviceProvider34.get(), (SessionTrackerChartGenerator) appComponent.serviceProvider35.get(), (SessionReportBuilder) appComponent.serviceProvider36.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerReportRepository) appComponent.serviceProvider39.get(), (SessionTrackerChartRepository) appComponent.serviceProvider41.get(), (SessionTrackerReportReadRepository) appComponent.serviceProvider37.get(), (SubscriptionManager) appComponent.serviceProvider12.get());
            case 39:
                return new q0_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (SubscriptionManager) appComponent.serviceProvider12.get(), (SubscriptionRepository) appComponent.serviceProvider17.get());
            case 40:
                return new z(v1_2.a(appComponent.module.a), viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get(), (AuthenticationManager) appComponent.lazyProvider2.get());
            case 41:
                return new gj.i0_2(v1_2.a(appComponent.module.a), viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get());
            case 42:
                return new sj.i_2((SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get());
            case 43:
                return new r0_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get());
            case 44:
                return new e1_2(appComponent.module.a);
            case 45:
                return new q1_2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 46:
                return new ij.e2(appComponent.module.a, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (AppleMapKitTokenManager) appComponent.serviceProvider43.get());
            // Any id outside 0–46 fails immediately with the id in the error, rather than
            // returning null.
            default:
                throw new AssertionError(switchId);
        }
    }
}
