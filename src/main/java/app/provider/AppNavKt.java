package app.provider;

import androidx.compose.ui.Modifier;
import androidx.activity.ComponentActivity;

import app.locals.AndroidCompositionLocals_androidKt;

import com.zalnemex.pokerx.ui.navigation.AuthScreen;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.h9_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;


/**
 * Top-level screens for the main and auth flows, each hosting its own navigation graph inside a
 * full-size box.
 */
public abstract class AppNavKt {

    /**
     * Same box-and-nav-host layout as MainScreen, without any ViewModel or overlays.
     */
    public static final void AuthScreen(int changed, Composer composer) {
        composer.startRestartGroup(-42325813);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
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
            // Only this nav host gets an explicit fill-max-size modifier; 2040 in place of 2044
            // reflects that supplied argument.
            androidx.compose.ui.Modifier fillMaxSize = i1.d_2.v(a3.q_2.b);
            boolean invalidate = composer.changedInstance(navController);
            Object onLoginSuccess = composer.rememberedValue();
            if (invalidate || onLoginSuccess == m2.p_2.a) {
                // Login-success handler is tied to this nav controller and rebuilt if the
                // controller instance changes.
                onLoginSuccess = AuthGraphBlocks.authGraph(navController);
                composer.updateRememberedValue(onLoginSuccess);
            }
            h9_2.b(navController, authRoute, fillMaxSize, null, null, null, null, null, null, (Function1) onLoginSuccess, composer, 48, 2040);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(AuthGraphBlocks.authScreenRestart(changed));
        }
    }

    // Runs the content with an activity-backed ViewModelStoreOwner provided to it.
    public static final void ProvideStoreOwner(u2.c_2 content, Composer composer, int changed) {
        composer.startRestartGroup(1506263030);
        // Runs only if content changed or recomposition is forced; (changed & 3) == 2 means the
        // caller marked the argument unchanged.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object owner = composer.consume(AndroidCompositionLocals_androidKt.b);
            owner.getClass();
            // The current context must be the activity class; any other context fails this cast.
            ComponentActivity context = (ComponentActivity) owner;
            boolean activityChanged = composer.changed(context);
            Object value = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (activityChanged || value == empty) {
                // A new owner, and so a new empty ViewModelStore, is made only when the activity
                // changes; otherwise ViewModels survive recomposition.
                value = new ActivityStoreOwner(context);
                composer.updateRememberedValue(value);
            }
            ActivityStoreOwner activityStoreOwner = (ActivityStoreOwner) value;
            boolean invalidateStore = composer.changedInstance(activityStoreOwner);
            Object storeCallback = composer.rememberedValue();
            if (invalidateStore || storeCallback == empty) {
                storeCallback = AuthGraphBlocks.clearStore(activityStoreOwner);
                composer.updateRememberedValue(storeCallback);
            }
            // Effect keyed on the owner, so a replaced owner gets its callback disposed and run
            // again for the new one.
            m2.k_2.d(activityStoreOwner, (Function1) storeCallback, composer);
            // Content is composed with this owner installed as the local ViewModelStoreOwner.
            m2.k_2.a(x6.a_2.a.a(activityStoreOwner), u2.h_2.d(-1728101194, AuthGraphBlocks.provided(content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(AuthGraphBlocks.provideStoreOwnerRestart(content, changed));
        }
    }

    public static final u2.c_2 routeContent;

    static {
        Object contentLambda = AuthGraphBlocks.signupForm;
        routeContent = new u2.c_2(contentLambda, false, 1425735084);
    }
}
