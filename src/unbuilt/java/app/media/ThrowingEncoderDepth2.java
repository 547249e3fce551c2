/*
 * Encoder that always throws AnimationCleanup.unsupported for the value. At class load it builds
 * an unmodifiable map nested two levels deep, with the inner map wrapped by createEntryFor with 2.
 */
package app.media;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingEncoderDepth2 implements qg.d_2 {
    public static final ThrowingEncoderDepth2 instance = new ThrowingEncoderDepth2();

    static {
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1)), 2)));
    }

    @Override // qg.d_2
    public final void a(Object value, Object encoderContext) {
        throw AnimationCleanup.unsupported(value);
    }
}
