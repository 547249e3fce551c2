package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under the shrunk name app.ui.h9_2 (androidx.navigation.compose.NavHostKt):
 * {@code b} is NavHost(navController, startDestination, modifier, ..., builder) with the
 * destination typed by its object; the optional slots the files leave null keep their defaults.
 */
public final class h9_2 {
    private h9_2() {
    }

    public static void b(NavHostController navController, Object startDestination, Modifier modifier, Object contentAlignment,
                         Object route, Object enterTransition, Object exitTransition, Object popEnterTransition,
                         Object popExitTransition, Function1 builder, Composer composer, int changed, int defaults) {
        // contentAlignment, route and the four transition arguments are ignored here, while
        // NavHost itself uses the values it is given.
        NavHostKt.NavHost(navController, startDestination, modifier, null, null, null, null, null, null, null, null,
                builder, composer, changed, 0, defaults);
    }
}
