/*
 * Keeps one shared handler whose invoke always throws the result of
 * AnimationCleanup.unsupported(value). Class initialization registers three nested binds of
 * SettingsViewModel.class with tags 2 and 3.
 */
package app.media;

import app.encoding.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class TwoTypeSchemaB implements InvocationHandler {
    public static final TwoTypeSchemaB INSTANCE = new TwoTypeSchemaB();

    static {
        ObjectUtils.register(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, new HandResultLambda(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw AnimationCleanup.unsupported(value);
    }
}
