package app.media;

import app.encoding.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

/**
 * Keeps one shared handler whose invoke always throws the result of
 * AnimationCleanup.unsupported(value). Class initialization registers a nested ObjectUtils value
 * of seven binds with tags 2 through 7.
 */
public final class SixTypeSchema implements InvocationHandler {
    public static final SixTypeSchema INSTANCE = new SixTypeSchema();

    static {
        // Nesting starts at HandResultLambda(1), and each tag wraps the bind inside it.
        ObjectUtils.register(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, new HandResultLambda(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw AnimationCleanup.unsupported(value);
    }
}
