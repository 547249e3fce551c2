package app.di;

import com.zalnemex.pokerx.MainActivity;

import app.ui.profile.StateSetterAction;

import app.database.PreferencesManager;

import effects.ActivityLaunchEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.actions.b1_2;
import app.actions.u_2;

import navigation.RootContentKt;

import onboarding.OnboardingKt;

import theme.ThemeKt;

public final class MainContentLambda implements Function2 {
    public final int variant;
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        MainActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    u_2 composer = (u_2) obj;
                    int intValue = (Integer) obj2;
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    // Composition is skipped only when the `(intValue & 3)` bits equal 2. For
                    // example, intValue 2 gives 2 and the content is skipped, while 3 gives 3 and
                    // it is composed.
                    if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                        // The lambda nests variant 1, so the root content always renders inside
                        // `AppTheme`.
                        ThemeKt.AppTheme(u2.h_2.d(178660052, new MainContentLambda(activity, 1), composer), composer, 6);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    a9.i_2 viewModel = activity.viewModel;
                    u_2 composer = (u_2) obj;
                    int intValue = (Integer) obj2;
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                        Unit unit = Unit.INSTANCE;
                        boolean activityChanged = composer.i(activity);
                        Object launchEffect = composer.R();
                        m2.h_2 empty = m2.p_2.a;
                        // Remembered value: it is rebuilt only when the activity changes or the
                        // slot is still empty.
                        if (activityChanged || launchEffect == empty) {
                            launchEffect = new ActivityLaunchEffect(activity, null, 25);
                            composer.m0(launchEffect);
                        }
                        m2.k_2.g(unit, (Function2) launchEffect, composer);
                        boolean loadingChanged = composer.h((Boolean) ((m_2) viewModel.getValue()).isLoading.getValue());
                        Object firstLaunchState = composer.R();
                        // Keyed on `isLoading`, so the onboarding flag is read from preferences
                        // again when loading ends. If the key has never been written, it defaults
                        // to false and onboarding is shown.
                        if (loadingChanged || firstLaunchState == empty) {
                            PreferencesManager preferences = ((m_2) viewModel.getValue()).authenticationManager.preferencesManager;
                            // Onboarding is shown until the user has logged in once.
                            firstLaunchState = m2.k_2.w(!preferences.sharedPreferences.getBoolean("has_ever_logged_in", false));
                            composer.m0(firstLaunchState);
                        }
                        b1_2 showOnboarding = (b1_2) firstLaunchState;
                        // Loading takes precedence, so onboarding and the main content both wait
                        // until loading is done.
                        if ((Boolean) ((m_2) viewModel.getValue()).isLoading.getValue()) {
                            // Each branch opens a group with its own fixed key and closes it with
                            // `q(false)`, so switching branches does not mix slot state.
                            composer.c0(997512488);
                            RootContentKt.LoadingContent(CacheConfig.cache, composer, 6);
                            composer.q(false);
                        } else if ((Boolean) showOnboarding.getValue()) {
                            composer.c0(997619686);
                            boolean stateChanged = composer.g(showOnboarding);
                            Object onDismiss = composer.R();
                            if (stateChanged || onDismiss == empty) {
                                // Dismissing onboarding updates `showOnboarding` through this
                                // action, which then recomposes into `MainContent`.
                                onDismiss = new StateSetterAction(showOnboarding, 11);
                                composer.m0(onDismiss);
                            }
                            OnboardingKt.OnboardingScreen((Function0) onDismiss, composer, 0);
                            composer.q(false);
                        } else {
                            composer.c0(997727256);
                            RootContentKt.MainContent(0, composer);
                            composer.q(false);
                        }
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
