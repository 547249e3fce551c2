/*
 * Keeps one shared handler whose invoke never returns normally, since it throws the result of
 * AnimationCleanup.unsupported(value). When the class is first initialized, it also registers a
 * nested ObjectUtils value built with tags 2 through 9.
 */
package app.media;

import app.encoding.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class EightTypeSchema implements InvocationHandler {
    public static final EightTypeSchema INSTANCE = new EightTypeSchema();

    static {
        // The innermost bind pairs SettingsViewModel.class with HandResultLambda(1). Each outer
        // step tags the previous bind with the next integer and binds the result again, giving
        // nine binds in all.
        ObjectUtils.register(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, new HandResultLambda(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw AnimationCleanup.unsupported(value);
    }
}
