/*
 * Keeps one shared handler whose invoke always throws the result of
 * AnimationCleanup.unsupported(value). Class initialization registers two binds of
 * SettingsViewModel.class around tag 2.
 */
package app.media;

import app.encoding.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class OneTypeSchema implements InvocationHandler {
    public static final OneTypeSchema INSTANCE = new OneTypeSchema();

    static {
        ObjectUtils.register(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, new HandResultLambda(1)), 2)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw AnimationCleanup.unsupported(value);
    }
}
