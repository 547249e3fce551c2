/*
 * Encoder that always throws AnimationCleanup.unsupported for the value. Its static block builds
 * the same five-level nested map as ThrowingEncoderDepth5, with createEntryFor called with 2, 3, 4
 * and 5 from the inside out and the outermost map made unmodifiable.
 */
package app.media;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingEncoderDepth5Copy implements qg.d_2 {
    public static final ThrowingEncoderDepth5Copy instance = new ThrowingEncoderDepth5Copy();

    static {
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1)), 2)), 3)), 4)), 5)));
    }

    @Override // qg.d_2
    public final void a(Object value, Object encoderContext) {
        throw AnimationCleanup.unsupported(value);
    }
}
