package app.media;

import app.encoding.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

/**
 * Keeps one shared handler whose invoke always throws the result of
 * AnimationCleanup.unsupported(value). Loading the class registers two binds of
 * SettingsViewModel.class wrapped around tag 2.
 */
public final class SingleTypeSchema implements InvocationHandler {
    public static final SingleTypeSchema INSTANCE = new SingleTypeSchema();

    static {
        ObjectUtils.register(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, new HandResultLambda(1)), 2)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw AnimationCleanup.unsupported(value);
    }
}
