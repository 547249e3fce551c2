/*
 * Composes the activity's root content as a lambda of two variants that takes the Composer and its
 * change flags. Variant 0 wraps AppTheme around a variant-1 instance for the same activity. Any
 * other variant composes the content, choosing among the main screen, OnboardingScreen and
 * AuthScreen from the SessionViewModel's loggedIn value and a remembered onboarding flag. The
 * launch effect, the onboarding flag and the dismiss action are kept in the composer between
 * recompositions and rebuilt only when their key changes or nothing is stored yet.
 */
package app.di;

import com.zalnemex.pokerx.MainActivity;

import app.ui.profile.StateSetterAction;

import app.database.PreferencesManager;

import effects.ActivityLaunchEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.provider.AppNavKt;

import onboarding.OnboardingKt;

import theme.ThemeKt;

public final class MainContentLambda implements Function2 {
    /**
     * 0 selects the theme wrapper and any other value selects the content branch; variant 0 itself
     * creates the variant-1 instance.
     */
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
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    // Both arguments come from the flags. The first is false only when the low two
                    // bits equal 2, e.g. intValue 2 or 6, and true for 0, 1 or 3; the second is
                    // the lowest bit. When shouldExecute returns false, the group is skipped.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The content lambda is built with the same activity, so both variants
                        // read the same viewModel.
                        ThemeKt.AppTheme((Function2) u2.h_2.d(178660052, new MainContentLambda(activity, 1), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // viewModel is a kotlin.Lazy, and getValue() is called again at each use below
                    // rather than once.
                    kotlin.Lazy viewModel = activity.viewModel;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Unit unit = Unit.INSTANCE;
                        boolean activityChanged = composer.changedInstance(activity);
                        Object launchEffect = composer.rememberedValue();
                        Object empty = m2.p_2.a;
                        // A new ActivityLaunchEffect is made when the activity instance changed or
                        // when the stored value is the same object as m2.p_2.a. Otherwise the
                        // remembered one is reused, so a recomposition alone does not recreate it.
                        if (activityChanged || launchEffect == empty) {
                            launchEffect = new ActivityLaunchEffect(activity, null, 25);
                            composer.updateRememberedValue(launchEffect);
                        }
                        m2.k_2.g(unit, (Function2) launchEffect, composer);
                        boolean loadingChanged = composer.changed((Boolean) ((SessionViewModel) viewModel.getValue()).getLoggedIn().getValue());
                        Object firstLaunchState = composer.rememberedValue();
                        // Keyed on `loggedIn`, so the onboarding flag is read from preferences
                        // again when the login state changes. If the key has never been written, it defaults
                        // to false and onboarding is shown.
                        if (loadingChanged || firstLaunchState == empty) {
                            PreferencesManager preferences = ((SessionViewModel) viewModel.getValue()).getSessionStore().getPreferences();
                            // Onboarding is shown until the user has logged in once.
                            firstLaunchState = m2.k_2.w(!preferences.prefs.getBoolean("has_ever_logged_in", false));
                            composer.updateRememberedValue(firstLaunchState);
                        }
                        // Example: with has_ever_logged_in stored as true and loggedIn false, this
                        // holds false, so the last branch shows AuthScreen.
                        MutableState showOnboarding = (MutableState) firstLaunchState;
                        // A logged-in user gets the main screen; onboarding and the auth screens
                        // show only when logged out.
                        if ((Boolean) ((SessionViewModel) viewModel.getValue()).getLoggedIn().getValue()) {
                            // Each branch opens a group with its own fixed key and closes it with
                            // `endReplaceGroup`, so switching branches does not mix slot state.
                            composer.startReplaceGroup(997512488);
                            // CacheConfig's content (app/chat/ContentState case 20) composes AppNavKt.MainScreen.
                            AppNavKt.ProvideStoreOwner(CacheConfig.cache, composer, 6);
                            composer.endReplaceGroup();
                        } else if ((Boolean) showOnboarding.getValue()) {
                            // Reached only while logged out; loggedIn is checked first, so the
                            // onboarding flag has no effect for a logged-in user.
                            composer.startReplaceGroup(997619686);
                            boolean stateChanged = composer.changed(showOnboarding);
                            Object onDismiss = composer.rememberedValue();
                            // The dismiss action is rebuilt only when the showOnboarding state
                            // object itself changes, which happens when the remembered flag above
                            // is recreated.
                            if (stateChanged || onDismiss == empty) {
                                // Dismissing onboarding updates `showOnboarding` through this
                                // action, which then recomposes into `AuthScreen`.
                                onDismiss = new StateSetterAction(showOnboarding, 11);
                                composer.updateRememberedValue(onDismiss);
                            }
                            OnboardingKt.OnboardingScreen((Function0) onDismiss, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(997727256);
                            // Reached when logged out and the onboarding flag is false, either
                            // read from preferences or set that way after dismissal.
                            AppNavKt.AuthScreen(0, composer);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
