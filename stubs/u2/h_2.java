package u2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Stand-in under the shrunk name u2.h_2 (androidx.compose.runtime.internal.ComposableLambdaKt):
 * {@code d(key, block, composer)} is rememberComposableLambda(key, true, block), handed back as
 * the c_2 the files type it with (remembered beside it, so it stays the same object).
 */
public final class h_2 {
    private h_2() {
    }

    public static c_2 d(int key, Object block, Composer composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        // Unlike a plain rememberComposableLambda call, this takes a second remembered slot for
        // the wrapper.
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof c_2) || ((c_2) remembered).getImpl() != lambda) {
            remembered = new c_2(lambda);
            composer.updateRememberedValue(remembered);
        }
        return (c_2) remembered;
    }
}
