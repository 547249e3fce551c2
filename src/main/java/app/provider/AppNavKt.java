/*
 * Composes the app's two top-level screens with explicit Compose runtime calls. The auth screen
 * places a navigation controller on its auth route, and the main screen places one on the main
 * route and then adds overlays driven by MainViewModel state flows. Both screens share one
 * pattern: a restart group, a skip path when nothing changed, one layout node, and remembered
 * callbacks rebuilt only when a captured instance changes. ProvideStoreOwner wraps overlay content
 * so that each shown overlay resolves ViewModels from its own ActivityStoreOwner.
 */
package app.provider;

import androidx.compose.ui.Modifier;
import androidx.activity.ComponentActivity;

import app.locals.AndroidCompositionLocals_androidKt;

import com.zalnemex.pokerx.ui.navigation.AuthScreen;
import com.zalnemex.pokerx.ui.navigation.Main;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.auth.ViewModelCoroutineTask;
import app.delegates.DispatchFunction0;
import app.lambdas.LambdaDispatcher;
import app.main.MainViewModel;
import app.media.HiltViewModels;
import app.ui.profile.ActionHelpers;
import app.ui.profile.WelroBexComposables;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.main.ScreenContentLambda;
import java.util.List;

import kotlin.jvm.functions.Function0;
import media.LifecycleIconsKt;
import app.tournament.ui.NavActionHandler;
import app.ui.profile.ComposeLambda;

import i1.m0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.h9_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;


public abstract class AppNavKt {

    public static final void AuthScreen(int changed, Composer composer) {
        composer.startRestartGroup(-42325813);
        // composer.shouldExecute uses whether changed is nonzero, plus its low bit, to decide
        // between running the body and skipping to the group end.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The controller is remembered, so the same instance survives recomposition and the
            // changedInstance checks below stay false for it.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            Modifier fillElement = androidx.compose.foundation.layout.b.c;
            fillElement.getClass();
            androidx.compose.ui.Modifier modifier = i1.d_2.G(fillElement);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.d, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = a3.a_2.c(modifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            // On first composition a node is built from the factory; on recomposition the existing
            // node at this position is reused, and the setters that follow update whichever node
            // is current.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(compositionContext, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(composedModifier, z3.g_2.d, composer);
            AuthScreen.Auth authRoute = AuthScreen.Auth.INSTANCE;
            androidx.compose.ui.Modifier fillMaxSize = i1.d_2.v(a3.q_2.b);
            // The login callback captures navController, so it is rebuilt only when the controller
            // instance changes and otherwise stays identical across recompositions.
            boolean invalidate = composer.changedInstance(navController);
            Object onLoginSuccess = composer.rememberedValue();
            if (invalidate || onLoginSuccess == m2.p_2.a) {
                onLoginSuccess = new app.provider.LambdaDispatcher(navController, 0);
                composer.updateRememberedValue(onLoginSuccess);
            }
            h9_2.b(navController, authRoute, fillMaxSize, null, null, null, null, null, null, (Function1) onLoginSuccess, composer, 48, 2040);
            // Must pair with startReusableNode on the executing path, or the node tree and group
            // stack go out of step.
            composer.endNode();
        } else {
            // Nothing was invalidated, so the node and the remembered callback are kept as they
            // are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it;
        // otherwise the scope gets a lambda carrying changed, so this composable can recompose on
        // its own.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda(changed, 13, false));
        }
    }

    // Runs the content with an activity-backed ViewModelStoreOwner provided to it.
    public static final void ProvideStoreOwner(u2.c_2 content, Composer composer, int changed) {
        composer.startRestartGroup(1506263030);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object owner = composer.consume(AndroidCompositionLocals_androidKt.b);
            owner.getClass();
            // The consumed value must be non-null (getClass throws otherwise) and a
            // ComponentActivity, or the cast throws ClassCastException.
            ComponentActivity context = (ComponentActivity) owner;
            // changed compares by equality, so a new owner, with a new and empty store, is made
            // only when a different activity arrives; the previous owner is then no longer used
            // here.
            boolean activityChanged = composer.changed(context);
            Object value = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (activityChanged || value == empty) {
                value = new ActivityStoreOwner(context);
                composer.updateRememberedValue(value);
            }
            ActivityStoreOwner activityStoreOwner = (ActivityStoreOwner) value;
            boolean invalidateStore = composer.changedInstance(activityStoreOwner);
            Object storeCallback = composer.rememberedValue();
            // The callback captures the owner, so it is replaced whenever a new owner is
            // remembered above.
            if (invalidateStore || storeCallback == empty) {
                storeCallback = new app.provider.LambdaDispatcher(activityStoreOwner, 1);
                composer.updateRememberedValue(storeCallback);
            }
            m2.k_2.d(activityStoreOwner, (Function1) storeCallback, composer);
            m2.k_2.a(x6.a_2.a.a(activityStoreOwner), u2.h_2.d(-1728101194, new m0_2(content, 3), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps both content and changed, so recomposing this scope alone
            // replays the same call.
            scopeUpdate.updateScope(new m0_2(content, changed, 4));
        }
    }

    /**
     * Built once during class initialization and shared by every reader.
     */
    public static final u2.c_2 routeContent;

    static {
        c2.r_2 contentLambda = new c2.r_2(1);
        routeContent = new u2.c_2(contentLambda, false, 1425735084);
    }

    public static final void MainScreen(int changed, Composer composer) {
        composer.startRestartGroup(494306439);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // Both replaceable groups opened around the ViewModel lookup are closed together right
            // after the ViewModel is obtained.
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner viewModelStoreOwner = x6.a_2.a(composer);
            // Without an owner, the message is passed to p6.a_2.o and the method returns before
            // reading any state or emitting content.
            if (viewModelStoreOwner == null) {
                p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            androidx.lifecycle.ViewModelProvider.Factory scope = HiltViewModels.currentScope(viewModelStoreOwner, composer);
            composer.startReplaceableGroup(1729797275);
            // Owners exposing default creation extras, ActivityStoreOwner among them, pass those
            // through; any other owner falls back to w6.a_2.b.
            androidx.lifecycle.viewmodel.CreationExtras extras = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : w6.a_2.b;
            ViewModel viewModel = mk.e_2.c(MainViewModel.class, viewModelStoreOwner, null, scope, extras, composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            MainViewModel mainViewModel = (MainViewModel) viewModel;
            // Each flow is collected as state, so every new emission invalidates this scope and
            // the overlay checks below run again. Go by the flow on each right-hand side:
            // messageVisible and message drive the message overlay, the fullScreenMedia flows
            // drive the media viewer, the toast flows drive the toast, and the first and second
            // overlay flows drive the two overlays hosted in their own stores.
            State freepassUrl = LifecycleIconsKt.collectFlowAsState(mainViewModel.messageVisible, composer);
            State welroBexLoadingState = LifecycleIconsKt.collectFlowAsState(mainViewModel.message, composer);
            State isPosting = LifecycleIconsKt.collectFlowAsState(mainViewModel.fullScreenMediaVisible, composer);
            State mediaPosts = LifecycleIconsKt.collectFlowAsState(mainViewModel.fullScreenMediaItems, composer);
            State currentIndex = LifecycleIconsKt.collectFlowAsState(mainViewModel.fullScreenMediaIndex, composer);
            State hasMore = LifecycleIconsKt.collectFlowAsState(mainViewModel.hasMore, composer);
            State selectedUserId = LifecycleIconsKt.collectFlowAsState(mainViewModel.getToastVisible(), composer);
            State isFetching = LifecycleIconsKt.collectFlowAsState(mainViewModel.getToastMessage(), composer);
            State isLoggedIn = LifecycleIconsKt.collectFlowAsState(mainViewModel.firstOverlayVisible, composer);
            MutableState followProfileId = LifecycleIconsKt.collectFlowAsState(mainViewModel.firstOverlayState, composer);
            State followingUserId = LifecycleIconsKt.collectFlowAsState(mainViewModel.secondOverlayVisible, composer);
            MutableState followingUserName = LifecycleIconsKt.collectFlowAsState(mainViewModel.secondOverlayState, composer);
            Unit unit = Unit.INSTANCE;
            // The task captures both mainViewModel and navController, so a change in either
            // instance replaces the remembered task.
            boolean invalidate = composer.changedInstance(mainViewModel) | composer.changedInstance(navController);
            Object value = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (invalidate || value == empty) {
                value = new ViewModelCoroutineTask(mainViewModel, navController, null, 18);
                composer.updateRememberedValue(value);
            }
            m2.k_2.g(unit, (Function2) value, composer);
            // The same composition local is read here only as a Context, whereas ProvideStoreOwner
            // requires it to be a ComponentActivity.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changedInstance(context) | composer.changedInstance(navController);
            Object value1 = composer.rememberedValue();
            // Rebuilt when the context or the controller instance changes.
            if (contextChanged || value1 == empty) {
                value1 = new LambdaDispatcher(9, context, navController);
                composer.updateRememberedValue(value1);
            }
            m2.k_2.d(navController, (Function1) value1, composer);
            Modifier fillElement = androidx.compose.foundation.layout.b.c;
            fillElement.getClass();
            // The composed modifier ModifierLambda 21 that wraps it is in no file.
            androidx.compose.ui.Modifier modifier = fillElement;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.d, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = a3.a_2.c(modifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            // Same node setup as AuthScreen: create while inserting, otherwise reuse, then run the
            // setters on the current node.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(compositionContext, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(composedModifier, z3.g_2.d, composer);
            Main mainRoute = Main.INSTANCE;
            boolean invalidate2 = composer.changedInstance(mainViewModel);
            Object onAction = composer.rememberedValue();
            // The action handler captures only mainViewModel, so a controller change does not
            // rebuild it.
            if (invalidate2 || onAction == empty) {
                onAction = new NavActionHandler(mainViewModel, 3);
                composer.updateRememberedValue(onAction);
            }
            h9_2.b(navController, mainRoute, null, null, null, null, null, null, null, (Function1) onAction, composer, 48, 2044);
            // Each optional overlay opens a replace group with its own key when shown and the
            // shared key 1220951617 when hidden. endReplaceGroup runs on both paths, so toggling
            // one overlay swaps its group contents without shifting the groups after it.
            if (((Boolean) isLoggedIn.getValue()).booleanValue()) {
                composer.startReplaceGroup(1240691115);
                u2.c_2 lambda = u2.h_2.d(-611696581, new ScreenContentLambda(mainViewModel, followProfileId, 2), composer);
                // Each ProvideStoreOwner call remembers its owner in its own group, so the first
                // and second overlays get separate ViewModel stores.
                ProvideStoreOwner(lambda, composer, 6);
            } else {
                composer.startReplaceGroup(1220951617);
            }
            composer.endReplaceGroup();
            // This check is independent of the first overlay's, so both overlays can be composed
            // in the same pass.
            if (((Boolean) followingUserId.getValue()).booleanValue()) {
                composer.startReplaceGroup(1241102175);
                u2.c_2 lambda2 = u2.h_2.d(-1727680668, new ScreenContentLambda(mainViewModel, followingUserName, 3), composer);
                ProvideStoreOwner(lambda2, composer, 6);
            } else {
                composer.startReplaceGroup(1220951617);
            }
            composer.endReplaceGroup();
            if (((Boolean) isPosting.getValue()).booleanValue()) {
                composer.startReplaceGroup(1241552543);
                // The media list, the index from fullScreenMediaIndex and hasMore are read only
                // while the viewer is shown, so those states invalidate nothing while it is
                // hidden.
                List items = (List) mediaPosts.getValue();
                int itemCount = ((Number) currentIndex.getValue()).intValue();
                boolean hasMorePages = ((Boolean) hasMore.getValue()).booleanValue();
                boolean invalidate3 = composer.changedInstance(mainViewModel);
                Object onDismiss = composer.rememberedValue();
                if (invalidate3 || onDismiss == empty) {
                    // The callback names MainViewModel.hideFullScreenMedia by name and JVM
                    // signature and is bound to this mainViewModel, so it is rebuilt only when
                    // that instance changes.
                    onDismiss = new DispatchFunction0(0, mainViewModel, MainViewModel.class, "hideFullScreenMedia", "hideFullScreenMedia()V", 0, 8);
                    composer.updateRememberedValue(onDismiss);
                }
                WelroBexComposables.FullScreenMedia(items, itemCount, hasMorePages, (Function0) onDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(1220951617);
            }
            composer.endReplaceGroup();
            if (((Boolean) freepassUrl.getValue()).booleanValue()) {
                composer.startReplaceGroup(1241864868);
                // The message is cast to String, so the message flow must hold a String or null.
                WelroBexComposables.MessageOverlay((String) welroBexLoadingState.getValue(), null, composer, 0, 2);
            } else {
                composer.startReplaceGroup(1220951617);
            }
            composer.endReplaceGroup();
            if (((Boolean) selectedUserId.getValue()).booleanValue()) {
                composer.startReplaceGroup(1241957651);
                String str = (String) isFetching.getValue();
                boolean invalidate4 = composer.changedInstance(mainViewModel);
                Object onDismiss2 = composer.rememberedValue();
                if (invalidate4 || onDismiss2 == empty) {
                    // Remembered per ViewModel instance in the same way as the media dismiss
                    // callback.
                    onDismiss2 = new DispatchFunction0(0, mainViewModel, MainViewModel.class, "hideToast", "hideToast()V", 0, 9);
                    composer.updateRememberedValue(onDismiss2);
                }
                ActionHelpers.ToastMessage(str, (Function0) onDismiss2, composer, 0);
            } else {
                composer.startReplaceGroup(1220951617);
            }
            composer.endReplaceGroup();
            // Closes the layout node only after the last overlay, so every overlay emitted above
            // is a child of the same node as the nav host.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Same restart scheme as AuthScreen, with the lambda keeping changed for an isolated
            // recomposition.
            scopeUpdate.updateScope(new ComposeLambda(changed, 12, false));
        }
    }
}
