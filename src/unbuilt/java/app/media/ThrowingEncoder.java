/*
 * Encoder whose encode method always throws whatever AnimationCleanup.unsupported builds for the
 * value. At class load the static block builds an unmodifiable one-entry map keyed by
 * SettingsViewModel.class.
 */
package app.media;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingEncoder implements qg.d_2 {
    public static final ThrowingEncoder instance = new ThrowingEncoder();

    static {
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1)));
    }

    @Override // qg.d_2
    public final void a(Object value, Object encoderContext) {
        throw AnimationCleanup.unsupported(value);
    }
}
