/*
 * Encoder that always throws AnimationCleanup.unsupported for the value. Its static block builds
 * the same two-level unmodifiable map as ThrowingEncoderDepth2, with the inner entry created with
 * 2.
 */
package app.media;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingEncoderDepth2Alt implements qg.d_2 {
    public static final ThrowingEncoderDepth2Alt instance = new ThrowingEncoderDepth2Alt();

    static {
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1)), 2)));
    }

    @Override // qg.d_2
    public final void a(Object value, Object encoderContext) {
        throw AnimationCleanup.unsupported(value);
    }
}
