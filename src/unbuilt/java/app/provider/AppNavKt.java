package app.provider;

import androidx.compose.ui.Modifier;
import android.content.Context;

import app.locals.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.ViewModelCoroutineTask;

import app.delegates.DispatchFunction0;

import app.lambdas.LambdaDispatcher;

import app.main.MainViewModel;
import app.main.ScreenContentLambda;

import app.media.HiltViewModels;
import app.media.LifecycleIconsKt;

import app.poker.ui2.ModifierLambda;

import app.tournament.ui.NavActionHandler;

import app.ui.profile.ActionHelpers;
import app.ui.profile.ComposeLambda;
import app.ui.profile.WelroBexComposables;

import com.zalnemex.pokerx.ui.navigation.AppRoute$Main;
import com.zalnemex.pokerx.ui.navigation.AuthScreen$Auth;

import app.support.g0_2;
import app.support.t0_2;

import i1.m0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.ui.g9_2;
import app.ui.h9_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;


/**
 * Top-level screens for the main and auth flows, each hosting its own navigation graph inside a
 * full-size box.
 */
public abstract class AppNavKt {

    // The waiting half of AppNavKt.MainScreen (src/main/java/app/provider/AppNavKt.java): MainViewModel's
    // overlays, which wait for the screens they show.
    public static final void MainScreen(int changed, Composer composer) {
            // Each flow is collected once per composition; the variable names do not match the
            // flows they read, so go by the flow named on the right.
            State freepassUrl = LifecycleIconsKt.collectFlowAsState(mainViewModel.messageVisible, composer);
            State welroBexLoadingState = LifecycleIconsKt.collectFlowAsState(mainViewModel.message, composer);
            State isPosting = LifecycleIconsKt.collectFlowAsState(mainViewModel.fullScreenMediaVisible, composer);
            State mediaPosts = LifecycleIconsKt.collectFlowAsState(mainViewModel.fullScreenMediaItems, composer);
            State currentIndex = LifecycleIconsKt.collectFlowAsState(mainViewModel.fullScreenMediaIndex, composer);
            State hasMore = LifecycleIconsKt.collectFlowAsState(mainViewModel.hasMore, composer);
            if (((Boolean) isPosting.getValue()).booleanValue()) {
                composer.startReplaceGroup(1241552543);
                List items = (List) mediaPosts.getValue();
                // Despite the name, this is the start index of the full-screen viewer, read from
                // fullScreenMediaIndex.
                int itemCount = ((Number) currentIndex.getValue()).intValue();
                boolean hasMorePages = ((Boolean) hasMore.getValue()).booleanValue();
                boolean invalidate3 = composer.changedInstance(mainViewModel);
                Object onDismiss = composer.rememberedValue();
                if (invalidate3 || onDismiss == empty) {
                    // Bound reference to hideFullScreenMedia, remembered per ViewModel so the
                    // dismiss callback keeps a stable identity across recompositions.
                    onDismiss = new DispatchFunction0(0, mainViewModel, MainViewModel.class, "hideFullScreenMedia", "hideFullScreenMedia()V", 0, 8);
                    composer.updateRememberedValue(onDismiss);
                }
                WelroBexComposables.FullScreenMedia(items, itemCount, hasMorePages, (Function0) (cl.d_2) onDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(1220951617);
            }
            composer.endReplaceGroup();
            if (((Boolean) freepassUrl.getValue()).booleanValue()) {
                composer.startReplaceGroup(1241864868);
                WelroBexComposables.MessageOverlay((String) welroBexLoadingState.getValue(), null, composer, 0, 2);
            } else {
                composer.startReplaceGroup(1220951617);
            }
            composer.endReplaceGroup();
    }
}
