/*
 * Lists the view model classes that can be injected and supplies the builder for view model
 * components. featureFlags() fills a map with 47 class names, each mapped to TRUE, and wraps it as
 * a Class-keyed map; getViewModelKeys() returns that map. getViewModelComponentBuilder() gives
 * both stored components to a new ViewModelCBuilder on each call. The key list must stay in step
 * with ViewModelComponent.getHiltViewModelMap and with SwitchingProvider's ids, which follow the
 * same order.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureFlagsProvider implements DialController, dk.a_2, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    /**
     * Stored only to pass to each ViewModelCBuilder, so every builder made here gets these same
     * two instances.
     */
    public final AppComponent appComponent;
    public final SecondaryComponent secondaryComponent;

    public FeatureFlagsProvider(AppComponent appComponent, SecondaryComponent secondaryComponent) {
        this.appComponent = appComponent;
        this.secondaryComponent = secondaryComponent;
    }

    // Keys are the class names of the injectable view models.
    public final Map<Class<?>, Boolean> featureFlags() {
        // Gets the same 47 as the map size below, under the label "expectedSize"; change both if a
        // key is added or removed.
        ye.p_2.b(47, "expectedSize");
        // Presized to 47, the exact number of `put` calls that follow, so the map never has to grow.
        Map<String, Boolean> builder = new LinkedHashMap<>(47);
        // All 47 entries share this one TRUE, so what the map says lies in which keys are present.
        Boolean trueValue = Boolean.TRUE;
        // The position of each key is the id SwitchingProvider uses for that class: this first key
        // is id 0, and app.di.SessionViewModel below is id 15.
        builder.put("app.chat.ActivitiesViewModel", trueValue);
        builder.put("app.auth.LoginViewModel", trueValue);
        builder.put("app.chat.UserListViewModel2", trueValue);
        builder.put("app.chat.ChatViewModel", trueValue);
        // Two classes are named CommentViewModel, here in app.chat (id 4) and below in app.posts
        // (id 22). Full names keep the keys distinct; a repeated key would overwrite the earlier
        // entry and leave 46.
        builder.put("app.chat.CommentViewModel", trueValue);
        builder.put("app.chat.ConversationsViewModel", trueValue);
        builder.put("app.chat.UserListViewModel", trueValue);
        builder.put("app.profile.EditProfileViewModel", trueValue);
        builder.put("app.auth.ForgotPasswordViewModel", trueValue);
        builder.put("app.tournament.ui.TournamentFeedViewModel", trueValue);
        builder.put("app.welrobex.ui.WelroBexViewModel4", trueValue);
        builder.put("app.welrobex.ui.WelroBexViewModel2", trueValue);
        builder.put("app.welrobex.ui.WelroBexViewModel3", trueValue);
        builder.put("app.welrobex.ui.WelroBexViewModel", trueValue);
        builder.put("app.settings.SettingsHolderViewModel", trueValue);
        builder.put("app.di.SessionViewModel", trueValue);
        builder.put("app.main.MainViewModel", trueValue);
        builder.put("app.odds.ui.OddsCalculatorViewModel", trueValue);
        builder.put("app.chat.PaywallViewModel", trueValue);
        builder.put("app.poker.ui2.PokerAIAnalysisViewModel", trueValue);
        builder.put("app.poker.ui2.PokerAiViewModel", trueValue);
        builder.put("app.poker.ui2.PokerAiHandsViewModel", trueValue);
        builder.put("app.posts.CommentViewModel", trueValue);
        builder.put("app.posts.PostsViewModel", trueValue);
        builder.put("app.preflop.chart.PreflopChartViewModel", trueValue);
        builder.put("app.profile.ProfileFollowViewModel", trueValue);
        builder.put("app.profile.ProfileViewModel", trueValue);
        builder.put("app.main.PublishPostViewModel", trueValue);
        builder.put("app.chat.ReportViewModel", trueValue);
        builder.put("app.chat.SearchViewModel", trueValue);
        builder.put("app.sessiontracker2.SessionEntryViewModel", trueValue);
        builder.put("app.sessiontracker2.SessionTrackerViewModel3", trueValue);
        builder.put("app.sessiontracker2.SessionTrackerViewModel", trueValue);
        builder.put("app.sessiontracker2.SessionTrackerLocationsViewModel", trueValue);
        builder.put("app.sessiontracker2.SessionDetailsViewModel", trueValue);
        builder.put("app.sessiontracker2.TrackerSetupViewModel", trueValue);
        builder.put("app.sessiontracker2.SessionTrackerViewModel4", trueValue);
        builder.put("app.sessiontracker2.SessionTrackerViewModel6", trueValue);
        builder.put("app.sessiontracker2.SessionTrackerViewModel2", trueValue);
        builder.put("app.settings.SettingsViewModel", trueValue);
        builder.put("app.auth.VerificationViewModel", trueValue);
        builder.put("app.auth.SignupOtpViewModel", trueValue);
        builder.put("app.ui2.ToolsViewModel", trueValue);
        builder.put("app.tournament.ui.TournamentDetailsViewModel", trueValue);
        builder.put("app.tournament.ui.TournamentEventViewModel", trueValue);
        builder.put("app.tournament.ui.TournamentListViewModel2", trueValue);
        builder.put("app.tournament.ui.TournamentListViewModel", trueValue);
        // LazyClassKeyMap.of turns the name-keyed builder into the Class-keyed map that the
        // signature returns.
        return LazyClassKeyMap.of(builder);
    }

    /** Hilt's name for featureFlags(), which hiltViewModel() reads through the activity component. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Each call runs featureFlags() again and builds a new map; nothing is kept between calls.
        return featureFlags();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call yields a new builder over the same two components.
        return new ViewModelCBuilder(appComponent, secondaryComponent);
    }
}
