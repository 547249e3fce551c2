/*
 * Encoder that always throws AnimationCleanup.unsupported for the value. At class load it nests
 * singletonMap calls keyed by SettingsViewModel.class five levels deep, wrapping them with
 * createEntryFor using 2, 3, 4 and 5 from the inside out, and makes the outermost map
 * unmodifiable.
 */
package app.media;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingEncoderDepth5 implements qg.d_2 {
    public static final ThrowingEncoderDepth5 instance = new ThrowingEncoderDepth5();

    static {
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1)), 2)), 3)), 4)), 5)));
    }

    @Override // qg.d_2
    public final void a(Object value, Object encoderContext) {
        throw AnimationCleanup.unsupported(value);
    }
}
