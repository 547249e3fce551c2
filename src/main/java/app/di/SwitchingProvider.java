/*
 * Builds one view model per get() call, choosing the class by the switchId fixed at construction,
 * and returns a new instance each time. Ids 0 to 46 follow the key order of FeatureFlagsProvider
 * and ViewModelComponent.getHiltViewModelMap, where each id's provider is registered. Dependencies
 * are read from AppComponent fields through get() and cast to each constructor's parameter type,
 * so a field that holds another type throws ClassCastException when that view model is created.
 * Only ChatViewModel, ProfileFollowViewModel, ReportViewModel, VerificationViewModel and
 * SignupOtpViewModel take the SavedStateHandle from viewModelComponent.
 */
package app.di;

import app.api.ApiClient;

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

import app.auth.ForgotPasswordViewModel;
import app.auth.LoginViewModel;
import app.auth.SignupOtpViewModel;
import app.auth.VerificationViewModel;
import app.chat.ActivitiesViewModel;
import app.chat.ChatViewModel;
import app.chat.ConversationsViewModel;
import app.chat.PaywallViewModel;
import app.chat.ReportViewModel;
import app.chat.SearchViewModel;
import app.chat.UserListViewModel;
import app.chat.UserListViewModel2;
import app.main.MainViewModel;
import app.main.PublishPostViewModel;
import app.odds.ui.OddsCalculatorViewModel;
import app.poker.ui2.PokerAIAnalysisViewModel;
import app.poker.ui2.PokerAiHandsViewModel;
import app.poker.ui2.PokerAiViewModel;
import app.posts.PostsViewModel;
import app.preflop.chart.PreflopChartViewModel;
import app.profile.EditProfileViewModel;
import app.profile.ProfileFollowViewModel;
import app.profile.ProfileViewModel;
import app.ui2.ToolsViewModel;
import app.sessiontracker2.SessionDetailsViewModel;
import app.sessiontracker2.SessionEntryViewModel;
import app.sessiontracker2.SessionTrackerLocationsViewModel;
import app.sessiontracker2.SessionTrackerViewModel;
import app.sessiontracker2.SessionTrackerViewModel2;
import app.sessiontracker2.SessionTrackerViewModel3;
import app.sessiontracker2.SessionTrackerViewModel4;
import app.sessiontracker2.SessionTrackerViewModel6;
import app.sessiontracker2.TrackerSetupViewModel;
import app.settings.SettingsHolderViewModel;
import app.settings.SettingsViewModel;
import app.tournament.ui.TournamentDetailsViewModel;
import app.tournament.ui.TournamentEventViewModel;
import app.tournament.ui.TournamentFeedViewModel;
import app.tournament.ui.TournamentListViewModel;
import app.tournament.ui.TournamentListViewModel2;
import app.welrobex.ui.WelroBexViewModel;
import app.welrobex.ui.WelroBexViewModel2;
import app.welrobex.ui.WelroBexViewModel3;
import app.welrobex.ui.WelroBexViewModel4;

import dagger.hilt.android.internal.Contexts;

import kotlinx.serialization.json.Json;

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

public final class SwitchingProvider implements hk.c_2 {
    /**
     * Source of every shared dependency and of module.context; the ViewModelComponent passes the
     * same AppComponent to all 47 of its providers.
     */
    public final AppComponent appComponent;
    /**
     * The component that created this provider; get() reads only its handle, and only for the five
     * view models that take one.
     */
    public final ViewModelComponent viewModelComponent;
    /**
     * A value from 0 to 46; any other value reaches the default branch and throws.
     */
    public final int switchId;

    public SwitchingProvider(AppComponent appComponent, ViewModelComponent viewModelComponent, int switchId) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        ViewModelComponent viewModelComponent = this.viewModelComponent;
        AppComponent appComponent = this.appComponent;
        int switchId = this.switchId;
        // Each argument's static type is its cast type, so passing two arguments in the wrong
        // order fails to compile unless both parameters share a type.
        switch (switchId) {
            case 0:
                // Id 0 is the first key, `app.chat.ActivitiesViewModel`, in `FeatureFlagsProvider`. The ids follow that
                // key order one for one, so reordering either list breaks the mapping.
                return new ActivitiesViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            case 1:
                // Cases 1, 8, 40 and 41 pass `module.context` through `Contexts.getApplication` instead of passing it
                // directly.
                return new LoginViewModel(Contexts.getApplication(appComponent.module.context), (ApiService) appComponent.lazyProvider6.get(), (AuthenticationManager) appComponent.lazyProvider2.get());
            // UserListViewModel2 is id 2 and UserListViewModel is id 6; a number in a class name
            // does not follow the id.
            case 2:
                return new UserListViewModel2(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            // One of the five cases that pass the per-scope handle. It also reads ChatRepository
            // from lazyProvider5, which only MainViewModel shares, and MediaUploader2 from
            // serviceProvider15.
            case 3:
                return new ChatViewModel(appComponent.module.context, viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get(), (MediaUploader2) appComponent.serviceProvider15.get(), (ChatRepository) appComponent.lazyProvider5.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            // Neither CommentViewModel is imported, since importing both simple names would not
            // compile; each case writes the full name, and both take the same three arguments.
            case 4:
                return new app.chat.CommentViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            // Takes ApiService alone, with no context; ReportViewModel at id 28 also skips context
            // but takes the handle.
            case 5:
                return new ConversationsViewModel((ApiService) appComponent.lazyProvider6.get());
            case 6:
                return new UserListViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get());
            case 7:
                return new EditProfileViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (MediaUploader2) appComponent.serviceProvider15.get());
            case 8:
                return new ForgotPasswordViewModel(Contexts.getApplication(appComponent.module.context), (ApiService) appComponent.lazyProvider6.get(), (AuthenticationManager) appComponent.lazyProvider2.get());
            // Same three-argument shape as ActivitiesViewModel: context, ApiService and the
            // AppCacheRepository from serviceProvider13, which ids 13, 21 and 23 take in the same
            // order.
            case 9:
                return new TournamentFeedViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            // Ids 10 to 13 hold the WelroBex view models with suffixes 4, 2, 3 and none, in the
            // same order as their keys.
            case 10:
                return new WelroBexViewModel4(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get());
            case 11:
                return new WelroBexViewModel2(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            // Needs only PreferencesManager from serviceProvider0, the object that many cases read
            // alongside ApiService.
            case 12:
                return new WelroBexViewModel3((PreferencesManager) appComponent.serviceProvider0.get());
            case 13:
                return new WelroBexViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            // Case ids and AppComponent field numbers are separate numberings: id 14 reads
            // serviceProvider15, not serviceProvider14.
            case 14:
                return new SettingsHolderViewModel((MediaUploader2) appComponent.serviceProvider15.get());
            case 15:
                // Builds `SessionViewModel` from the authentication manager. `MainContentLambda` later reads
                // `loggedIn` and `sessionStore` from this type.
                return new SessionViewModel((AuthenticationManager) appComponent.lazyProvider2.get());
            // The only case that reads SecurePrefsManager from serviceProvider3. It gets
            // MediaUploader from serviceProvider16, a different type from the MediaUploader2 in
            // serviceProvider15 that other cases use, so the two cannot be swapped.
            case 16:
                return new MainViewModel((PreferencesManager) appComponent.serviceProvider0.get(), (SecurePrefsManager) appComponent.serviceProvider3.get(), (ApiService) appComponent.lazyProvider6.get(), (ChatRepository) appComponent.lazyProvider5.get(), (UserMetricManager) appComponent.serviceProvider10.get(), (AuthenticationManager) appComponent.lazyProvider2.get(), (AppCacheRepository) appComponent.serviceProvider13.get(), (MediaUploader) appComponent.serviceProvider16.get());
            // Context is the only argument, as for TournamentEventViewModel at id 44.
            case 17:
                return new OddsCalculatorViewModel(appComponent.module.context);
            // Pairs SubscriptionManager from serviceProvider12 with SubscriptionRepository from
            // serviceProvider17; SettingsViewModel at id 39 takes the same pair.
            case 18:
                return new PaywallViewModel(appComponent.module.context, (SubscriptionManager) appComponent.serviceProvider12.get(), (SubscriptionRepository) appComponent.serviceProvider17.get());
            // Reads both ApiService and an ApiClient from serviceProvider18, plus the Json from
            // serviceProvider1; ids 34 and 38 use the same Json and ApiClient.
            case 19:
                return new PokerAIAnalysisViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (ApiClient) appComponent.serviceProvider18.get(), (SubscriptionManager) appComponent.serviceProvider12.get(), (Json) appComponent.serviceProvider1.get());
            case 20:
                return new PokerAiViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 21:
                return new PokerAiHandsViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            case 22:
                return new app.posts.CommentViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            case 23:
                return new PostsViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            // Gets the handle but not PreferencesManager, unlike ProfileViewModel at id 26.
            case 24:
                return new PreflopChartViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (SubscriptionManager) appComponent.serviceProvider12.get());
            case 25:
                return new ProfileFollowViewModel(appComponent.module.context, viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get());
            case 26:
                return new ProfileViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (AppCacheRepository) appComponent.serviceProvider13.get());
            // Gets five session-tracker repositories in the order session, currency, location,
            // tournament, stake, from serviceProvider19, 21, 23, 25 and 27; ToolsViewModel at id
            // 42 takes the same five in the same order.
            case 27:
                return new PublishPostViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (MediaUploader2) appComponent.serviceProvider15.get(), (UserMetricManager) appComponent.serviceProvider10.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get());
            case 28:
                return new ReportViewModel(viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get());
            case 29:
                return new SearchViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            // The AppReviewManager from serviceProvider31 reaches only this view model and
            // SessionDetailsViewModel at id 34; the setting repository comes from
            // serviceProvider29.
            case 30:
                return new SessionEntryViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (AppReviewManager) appComponent.serviceProvider31.get());
            case 31:
                return new SessionTrackerViewModel3(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get());
            // Uses four of those five repositories, all except the session one, with
            // PreferencesManager in front.
            case 32:
                return new SessionTrackerViewModel((PreferencesManager) appComponent.serviceProvider0.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get());
            case 33:
                return new SessionTrackerLocationsViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get());
            // Takes thirteen arguments, including six session-tracker repositories in an order
            // unlike id 27's, plus the SessionSummaryBuilder from serviceProvider33; since each is
            // cast to its own type, a swap is caught at compile time.
            case 34:
                return new SessionDetailsViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (Json) appComponent.serviceProvider1.get(), (ApiClient) appComponent.serviceProvider18.get(), (SessionSummaryBuilder) appComponent.serviceProvider33.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SubscriptionManager) appComponent.serviceProvider12.get(), (AppReviewManager) appComponent.serviceProvider31.get());
            case 35:
                return new TrackerSetupViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get());
            case 36:
                return new SessionTrackerViewModel4(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get());
            case 37:
                return new SessionTrackerViewModel6(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get());
            // The largest case, with 18 arguments, and the only reader of serviceProvider34, 35,
            // 36, 37, 39 and 41: the report and chart generators, the report builder and three
            // report or chart repositories. Its repository arguments come in the order 39, 41, 37,
            // not in field order.
            case 38:
                return new SessionTrackerViewModel2(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (Json) appComponent.serviceProvider1.get(), (ApiClient) appComponent.serviceProvider18.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (SessionTrackerReportGenerator) appComponent.serviceProvider34.get(), (SessionTrackerChartGenerator) appComponent.serviceProvider35.get(), (SessionReportBuilder) appComponent.serviceProvider36.get(), (SessionTrackerSettingRepository) appComponent.serviceProvider29.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get(), (SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerReportRepository) appComponent.serviceProvider39.get(), (SessionTrackerChartRepository) appComponent.serviceProvider41.get(), (SessionTrackerReportReadRepository) appComponent.serviceProvider37.get(), (SubscriptionManager) appComponent.serviceProvider12.get());
            case 39:
                return new SettingsViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (SubscriptionManager) appComponent.serviceProvider12.get(), (SubscriptionRepository) appComponent.serviceProvider17.get());
            // Like SignupOtpViewModel at id 41, it gets both the application from
            // Contexts.getApplication and the handle; only this one also gets
            // AuthenticationManager.
            case 40:
                return new VerificationViewModel(Contexts.getApplication(appComponent.module.context), viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get(), (AuthenticationManager) appComponent.lazyProvider2.get());
            case 41:
                return new SignupOtpViewModel(Contexts.getApplication(appComponent.module.context), viewModelComponent.handle, (ApiService) appComponent.lazyProvider6.get());
            // Takes no context and no ApiService, only the five repositories.
            case 42:
                return new ToolsViewModel((SessionTrackerSessionRepository) appComponent.serviceProvider19.get(), (SessionTrackerCurrencyRepository) appComponent.serviceProvider21.get(), (SessionTrackerLocationRepository) appComponent.serviceProvider23.get(), (SessionTrackerTournamentRepository) appComponent.serviceProvider25.get(), (SessionTrackerStakeRepository) appComponent.serviceProvider27.get());
            case 43:
                return new TournamentDetailsViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get());
            case 44:
                return new TournamentEventViewModel(appComponent.module.context);
            case 45:
                return new TournamentListViewModel2(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get());
            // Last id and the only reader of AppleMapKitTokenManager, from serviceProvider43.
            // Adding a view model means a case 47, a 48th key in both maps and a 48th
            // SwitchingProvider.
            case 46:
                return new TournamentListViewModel(appComponent.module.context, (ApiService) appComponent.lazyProvider6.get(), (PreferencesManager) appComponent.serviceProvider0.get(), (AppleMapKitTokenManager) appComponent.serviceProvider43.get());
            // Reached for any id outside 0 to 46; the AssertionError carries the id, e.g. 47, as
            // its message.
            default:
                throw new AssertionError(switchId);
        }
    }
}
