/*
 * Backs one view model scope. It keeps the SavedStateHandle given at construction and builds 47
 * SwitchingProviders, one per id from 0 to 46, each holding this component and the shared
 * AppComponent. getHiltViewModelMap maps each view model's class name to its provider, in the same
 * key order as FeatureFlagsProvider. A provider builds its view model only when get() is called.
 * getHiltViewModelAssistedMap returns an empty map.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponent implements ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
    /**
     * Shared by every view model built through this component; SwitchingProvider passes it only to
     * ids 3, 25, 28, 40 and 41.
     */
    public final SavedStateHandle handle;
    /**
     * switchProviderN always holds id N, and the map below relies on that match.
     */
    public final SwitchingProvider switchProvider0;
    public final SwitchingProvider switchProvider1;
    public final SwitchingProvider switchProvider2;
    public final SwitchingProvider switchProvider3;
    public final SwitchingProvider switchProvider4;
    public final SwitchingProvider switchProvider5;
    public final SwitchingProvider switchProvider6;
    public final SwitchingProvider switchProvider7;
    public final SwitchingProvider switchProvider8;
    public final SwitchingProvider switchProvider9;
    public final SwitchingProvider switchProvider10;
    public final SwitchingProvider switchProvider11;
    public final SwitchingProvider switchProvider12;
    public final SwitchingProvider switchProvider13;
    public final SwitchingProvider switchProvider14;
    public final SwitchingProvider switchProvider15;
    public final SwitchingProvider switchProvider16;
    public final SwitchingProvider switchProvider17;
    public final SwitchingProvider switchProvider18;
    public final SwitchingProvider switchProvider19;
    public final SwitchingProvider switchProvider20;
    public final SwitchingProvider switchProvider21;
    public final SwitchingProvider switchProvider22;
    public final SwitchingProvider switchProvider23;
    public final SwitchingProvider switchProvider24;
    public final SwitchingProvider switchProvider25;
    public final SwitchingProvider switchProvider26;
    public final SwitchingProvider switchProvider27;
    public final SwitchingProvider switchProvider28;
    public final SwitchingProvider switchProvider29;
    public final SwitchingProvider switchProvider30;
    public final SwitchingProvider switchProvider31;
    public final SwitchingProvider switchProvider32;
    public final SwitchingProvider switchProvider33;
    public final SwitchingProvider switchProvider34;
    public final SwitchingProvider switchProvider35;
    public final SwitchingProvider switchProvider36;
    public final SwitchingProvider switchProvider37;
    public final SwitchingProvider switchProvider38;
    public final SwitchingProvider switchProvider39;
    public final SwitchingProvider switchProvider40;
    public final SwitchingProvider switchProvider41;
    public final SwitchingProvider switchProvider42;
    public final SwitchingProvider switchProvider43;
    public final SwitchingProvider switchProvider44;
    public final SwitchingProvider switchProvider45;
    /**
     * Highest id; a new view model needs a switchProvider47 field here, its assignment in the
     * constructor and a put below.
     */
    public final SwitchingProvider switchProvider46;

    /**
     * handle is set before `this` reaches any SwitchingProvider. Providers read only handle from
     * this component, and only inside get(), so it is already set whenever they use it.
     */
    public ViewModelComponent(AppComponent appComponent, SecondaryComponent secondaryComponent, SavedStateHandle handle) {
        this.handle = handle;
        // Creating the providers builds no view models; each view model is made when its
        // provider's get() runs.
        this.switchProvider0 = new SwitchingProvider(appComponent, this, 0);
        this.switchProvider1 = new SwitchingProvider(appComponent, this, 1);
        this.switchProvider2 = new SwitchingProvider(appComponent, this, 2);
        this.switchProvider3 = new SwitchingProvider(appComponent, this, 3);
        this.switchProvider4 = new SwitchingProvider(appComponent, this, 4);
        this.switchProvider5 = new SwitchingProvider(appComponent, this, 5);
        this.switchProvider6 = new SwitchingProvider(appComponent, this, 6);
        this.switchProvider7 = new SwitchingProvider(appComponent, this, 7);
        this.switchProvider8 = new SwitchingProvider(appComponent, this, 8);
        this.switchProvider9 = new SwitchingProvider(appComponent, this, 9);
        this.switchProvider10 = new SwitchingProvider(appComponent, this, 10);
        this.switchProvider11 = new SwitchingProvider(appComponent, this, 11);
        this.switchProvider12 = new SwitchingProvider(appComponent, this, 12);
        this.switchProvider13 = new SwitchingProvider(appComponent, this, 13);
        this.switchProvider14 = new SwitchingProvider(appComponent, this, 14);
        this.switchProvider15 = new SwitchingProvider(appComponent, this, 15);
        this.switchProvider16 = new SwitchingProvider(appComponent, this, 16);
        this.switchProvider17 = new SwitchingProvider(appComponent, this, 17);
        this.switchProvider18 = new SwitchingProvider(appComponent, this, 18);
        this.switchProvider19 = new SwitchingProvider(appComponent, this, 19);
        this.switchProvider20 = new SwitchingProvider(appComponent, this, 20);
        this.switchProvider21 = new SwitchingProvider(appComponent, this, 21);
        this.switchProvider22 = new SwitchingProvider(appComponent, this, 22);
        this.switchProvider23 = new SwitchingProvider(appComponent, this, 23);
        this.switchProvider24 = new SwitchingProvider(appComponent, this, 24);
        this.switchProvider25 = new SwitchingProvider(appComponent, this, 25);
        this.switchProvider26 = new SwitchingProvider(appComponent, this, 26);
        this.switchProvider27 = new SwitchingProvider(appComponent, this, 27);
        this.switchProvider28 = new SwitchingProvider(appComponent, this, 28);
        this.switchProvider29 = new SwitchingProvider(appComponent, this, 29);
        this.switchProvider30 = new SwitchingProvider(appComponent, this, 30);
        this.switchProvider31 = new SwitchingProvider(appComponent, this, 31);
        this.switchProvider32 = new SwitchingProvider(appComponent, this, 32);
        this.switchProvider33 = new SwitchingProvider(appComponent, this, 33);
        this.switchProvider34 = new SwitchingProvider(appComponent, this, 34);
        this.switchProvider35 = new SwitchingProvider(appComponent, this, 35);
        this.switchProvider36 = new SwitchingProvider(appComponent, this, 36);
        this.switchProvider37 = new SwitchingProvider(appComponent, this, 37);
        this.switchProvider38 = new SwitchingProvider(appComponent, this, 38);
        this.switchProvider39 = new SwitchingProvider(appComponent, this, 39);
        this.switchProvider40 = new SwitchingProvider(appComponent, this, 40);
        this.switchProvider41 = new SwitchingProvider(appComponent, this, 41);
        this.switchProvider42 = new SwitchingProvider(appComponent, this, 42);
        this.switchProvider43 = new SwitchingProvider(appComponent, this, 43);
        this.switchProvider44 = new SwitchingProvider(appComponent, this, 44);
        this.switchProvider45 = new SwitchingProvider(appComponent, this, 45);
        this.switchProvider46 = new SwitchingProvider(appComponent, this, 46);
    }

    /** The view models' providers under the same class-name keys as FeatureFlagsProvider's, in its order. */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Sized 47, like the key map. LinkedHashMap keeps insertion order, so key n pairs with
        // switchProvider n. Example: app.di.SessionViewModel at position 15 maps to
        // switchProvider15, whose case 15 returns a SessionViewModel.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>(47);
        // switchProvider0 builds ActivitiesViewModel from context, ApiService and
        // AppCacheRepository.
        map.put("app.chat.ActivitiesViewModel", switchProvider0);
        map.put("app.auth.LoginViewModel", switchProvider1);
        map.put("app.chat.UserListViewModel2", switchProvider2);
        map.put("app.chat.ChatViewModel", switchProvider3);
        // The two CommentViewModel classes map to different providers: the app.chat one to id 4
        // here, and the app.posts one to id 22 below.
        map.put("app.chat.CommentViewModel", switchProvider4);
        map.put("app.chat.ConversationsViewModel", switchProvider5);
        map.put("app.chat.UserListViewModel", switchProvider6);
        map.put("app.profile.EditProfileViewModel", switchProvider7);
        map.put("app.auth.ForgotPasswordViewModel", switchProvider8);
        map.put("app.tournament.ui.TournamentFeedViewModel", switchProvider9);
        map.put("app.welrobex.ui.WelroBexViewModel4", switchProvider10);
        map.put("app.welrobex.ui.WelroBexViewModel2", switchProvider11);
        map.put("app.welrobex.ui.WelroBexViewModel3", switchProvider12);
        map.put("app.welrobex.ui.WelroBexViewModel", switchProvider13);
        map.put("app.settings.SettingsHolderViewModel", switchProvider14);
        // SessionViewModel sits in this package and is the type MainContentLambda reads loggedIn
        // from.
        map.put("app.di.SessionViewModel", switchProvider15);
        map.put("app.main.MainViewModel", switchProvider16);
        map.put("app.odds.ui.OddsCalculatorViewModel", switchProvider17);
        map.put("app.chat.PaywallViewModel", switchProvider18);
        map.put("app.poker.ui2.PokerAIAnalysisViewModel", switchProvider19);
        map.put("app.poker.ui2.PokerAiViewModel", switchProvider20);
        map.put("app.poker.ui2.PokerAiHandsViewModel", switchProvider21);
        map.put("app.posts.CommentViewModel", switchProvider22);
        map.put("app.posts.PostsViewModel", switchProvider23);
        map.put("app.preflop.chart.PreflopChartViewModel", switchProvider24);
        map.put("app.profile.ProfileFollowViewModel", switchProvider25);
        map.put("app.profile.ProfileViewModel", switchProvider26);
        map.put("app.main.PublishPostViewModel", switchProvider27);
        map.put("app.chat.ReportViewModel", switchProvider28);
        map.put("app.chat.SearchViewModel", switchProvider29);
        map.put("app.sessiontracker2.SessionEntryViewModel", switchProvider30);
        map.put("app.sessiontracker2.SessionTrackerViewModel3", switchProvider31);
        map.put("app.sessiontracker2.SessionTrackerViewModel", switchProvider32);
        map.put("app.sessiontracker2.SessionTrackerLocationsViewModel", switchProvider33);
        map.put("app.sessiontracker2.SessionDetailsViewModel", switchProvider34);
        map.put("app.sessiontracker2.TrackerSetupViewModel", switchProvider35);
        map.put("app.sessiontracker2.SessionTrackerViewModel4", switchProvider36);
        map.put("app.sessiontracker2.SessionTrackerViewModel6", switchProvider37);
        // Maps to the case with 18 dependencies, so creating this view model triggers the most
        // AppComponent get() calls.
        map.put("app.sessiontracker2.SessionTrackerViewModel2", switchProvider38);
        map.put("app.settings.SettingsViewModel", switchProvider39);
        map.put("app.auth.VerificationViewModel", switchProvider40);
        map.put("app.auth.SignupOtpViewModel", switchProvider41);
        map.put("app.ui2.ToolsViewModel", switchProvider42);
        map.put("app.tournament.ui.TournamentDetailsViewModel", switchProvider43);
        map.put("app.tournament.ui.TournamentEventViewModel", switchProvider44);
        map.put("app.tournament.ui.TournamentListViewModel2", switchProvider45);
        // Last of the 47. Adding a key here without adding it to FeatureFlagsProvider, or the
        // reverse, breaks the one-to-one match between the two maps.
        map.put("app.tournament.ui.TournamentListViewModel", switchProvider46);
        // LazyClassKeyMap.of turns the name-keyed map into the Class-keyed one that the signature
        // returns. Each call builds a new map, but its values are the same provider fields every
        // time.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap() is immutable, so a caller's put throws
        // UnsupportedOperationException, and every lookup returns null.
        return Collections.emptyMap();
    }
}
