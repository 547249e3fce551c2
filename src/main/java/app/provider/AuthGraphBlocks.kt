package app.provider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.auth.SignupForm
import com.zalnemex.pokerx.ui.navigation.AuthScreen

/**
 * The auth graph's lambdas. They are cases of merged lambdas that wait unbuilt with their other
 * cases: LambdaDispatcher 0 and 1 (this package), app.dispatch.UiLambda 9,
 * app.viewmodel.LambdaDispatcher 18, ComposeLambda 13 (app.ui.profile), and the restart and content
 * lambdas AppNavKt names i1.m0_2 (3, 4) and c2.r_2 (1), which no file holds.
 */
object AuthGraphBlocks {
    /**
     * LambdaDispatcher case 0: registers the auth destinations. Most of them render ScreenContent
     * with a fixed index, and SignupForm uses routeContent.
     */
    @JvmStatic
    fun authGraph(navController: NavHostController): (NavGraphBuilder) -> Unit = { builder ->
        builder.composable<AuthScreen.Auth> { ScreenContent(navController, 0)(this, it, currentComposer, 0) }
        builder.composable<AuthScreen.SignupOTP> { ScreenContent(navController, 1)(this, it, currentComposer, 0) }
        builder.composable<AuthScreen.SignupForm> { AppNavKt.routeContent(this, it, currentComposer, 0) }
        builder.composable<AuthScreen.ForgotPassword> { ScreenContent(navController, 2)(this, it, currentComposer, 0) }
        builder.composable<AuthScreen.AuthTermsOfUse> { ScreenContent(navController, 3)(this, it, currentComposer, 0) }
        builder.composable<AuthScreen.AuthPrivacyPolicy> { ScreenContent(navController, 4)(this, it, currentComposer, 0) }
    }

    /** LambdaDispatcher case 1: the owner's ViewModelStore is cleared when the effect leaves. */
    @JvmStatic
    fun clearStore(owner: ActivityStoreOwner): (DisposableEffectScope) -> DisposableEffectResult = { scope ->
        scope.onDispose { owner.store.clear() }
    }

    /** UiLambda case 9: a social sign-in opens the signup form with its user id, email and country. */
    @JvmStatic
    fun socialSignup(controller: NavHostController): (String, String, String) -> Unit = { userId, email, countryCode ->
        controller.navigate(AuthScreen.SignupForm(googleUserID = userId, googleEmail = email, selectedCountryCode = countryCode))
    }

    /** app.viewmodel.LambdaDispatcher case 18: a verified OTP opens the signup form. */
    @JvmStatic
    fun otpVerified(controller: NavHostController): (String, String) -> Unit = { otpId, countryCode ->
        controller.navigate(AuthScreen.SignupForm(otpId = otpId, selectedCountryCode = countryCode))
    }

    /** c2.r_2 case 1, the block of AppNavKt.routeContent: the signup form, its view model from Hilt. */
    @JvmField
    val signupForm: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { SignupForm() }

    /** ComposeLambda case 13: AppNavKt.AuthScreen's restart. */
    @JvmStatic
    fun authScreenRestart(changed: Int): (Composer, Int) -> Unit = { composer, _ ->
        AppNavKt.AuthScreen(m2.k_2.G(changed or 1), composer)
    }

    /** i1.m0_2 case 3: the content, composed under the provided owner. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun provided(content: u2.c_2): (Composer, Int) -> Unit = { composer, changed ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            content.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /** i1.m0_2 case 4: AppNavKt.ProvideStoreOwner's restart. */
    @JvmStatic
    fun provideStoreOwnerRestart(content: u2.c_2, changed: Int): (Composer, Int) -> Unit = { composer, _ ->
        AppNavKt.ProvideStoreOwner(content, composer, m2.k_2.G(changed or 1))
    }
}
