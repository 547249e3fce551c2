/*
 * Keeps one shared handler whose invoke never returns normally, because it throws the result of
 * AnimationCleanup.unsupported(value). Class initialization also registers an ObjectUtils value
 * nested fourteen tags deep.
 */
package app.media;

import app.encoding.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class FourteenTypeSchema implements InvocationHandler {
    /**
     * INSTANCE is built before the static block runs, because static initializers run in textual
     * order.
     */
    public static final FourteenTypeSchema INSTANCE = new FourteenTypeSchema();

    static {
        // The chain starts from a bind of SettingsViewModel.class to HandResultLambda(1). Binds
        // and tags then alternate outward with tags 2 to 15, ending in a fifteenth bind that is
        // passed to register.
        ObjectUtils.register(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, ObjectUtils.tag(ObjectUtils.bind(SettingsViewModel.class, new HandResultLambda(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    @Override
    public final void invoke(Object value, Object context) {
        throw AnimationCleanup.unsupported(value);
    }
}
