package u2;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for the readable name ComposableLambdas (androidx.compose.runtime.internal.ComposableLambdaKt),
 * which the files import from several made-up packages: the remembering forms are
 * rememberComposableLambda(key, true, block) as in u2.h_2, lambdaInstance is composableLambdaInstance(key, true, block).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static c_2 composableLambda(int key, Object block, Composer composer) {
        return h_2.d(key, block, composer);
    }

    public static c_2 rememberLambda(int key, Object block, Composer composer) {
        return h_2.d(key, block, composer);
    }

    public static c_2 rememberComposableLambda(int key, Object block, Composer composer) {
        return h_2.d(key, block, composer);
    }

    public static c_2 remember(int key, Object block, Composer composer) {
        return h_2.d(key, block, composer);
    }

    public static c_2 lambda(int key, Object block, Composer composer) {
        return h_2.d(key, block, composer);
    }

    public static c_2 lambdaInstance(int key, Object block) {
        return new c_2(block, true, key);
    }
}
