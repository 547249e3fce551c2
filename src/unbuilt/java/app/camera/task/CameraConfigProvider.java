/*
 * Builds the mutable option set for a preview use case and wraps it into a PreviewConfig. The int
 * state picks the setup path. The MutableConfig constructor uses state 1, which validates the
 * target class and fills defaults. create uses state 0, which starts from an empty MutableConfig
 * and registers the provider with a ConfigHost through a ConfigCallback. buildConfig wraps
 * whatever the mutable config holds at the moment it is called.
 */
package app.camera.task;

import app.camera.core.PreviewUseCase;
import app.camera.core.ConfigBuilder;

import app.camera.config.UseCaseConfig;
import app.camera.config.ImmutableConfig;
import app.camera.config.CaptureType;
import app.camera.config.PreviewConfig;
import app.camera.config.ConfigHost;
import app.camera.config.ConfigOption;
import app.camera.config.ImageOutputConfig;
import app.camera.config.MutableConfig;
import app.camera.config.UseCaseConfigBuilder;

import app.camera.target.TargetConfig;

import app.check.Strings;

import java.util.UUID;

public final class CameraConfigProvider implements ConfigBuilder, UseCaseConfigBuilder {

    public final MutableConfig config;
    public int state;

    public CameraConfigProvider(int state) {
        this(MutableConfig.create(), state);
    }

    public CameraConfigProvider(MutableConfig config2) {
        this(config2, 1);
    }

    // Only state 1 checks the target class and fills in the preview defaults.
    private CameraConfigProvider(MutableConfig config2, int state) {
        this.state = state;
        this.config = config2;
        if (state != 1) {
            return;
        }
        ConfigOption targetClassOption = TargetConfig.TARGET_CLASS;
        Object targetName = null;
        Object targetClass = null;
        try {
            // If retrieve throws IllegalArgumentException, targetClass stays null and counts as
            // unset, so a config without a target class passes the check below.
            targetClass = config2.retrieve(targetClassOption);
        }
        catch (IllegalArgumentException ignored) {
        }
        Class configuredClass = (Class) targetClass;
        // Only an unset target class or PreviewUseCase itself is accepted; any other class goes to
        // Strings.fail and construction does not finish.
        if (configuredClass != null && !configuredClass.equals(PreviewUseCase.class)) {
            Strings.fail("Invalid target class configuration for ", this, ": ", configuredClass);
            throw null;
        }
        // Capture type and target class are then written unconditionally, so the name lookup below
        // reads from a config that already names PreviewUseCase.
        this.config.insert(UseCaseConfig.CAPTURE_TYPE, CaptureType.PREVIEW);
        MutableConfig current = this.config;
        current.insert(TargetConfig.TARGET_CLASS, PreviewUseCase.class);
        ConfigOption targetNameOption = TargetConfig.TARGET_NAME;
        try {
            targetName = current.retrieve(targetNameOption);
        }
        catch (IllegalArgumentException ignored) {
        }
        // An existing name is kept; otherwise a unique one is built from the canonical name of
        // PreviewUseCase, a '-' and a random UUID string.
        if (targetName == null) {
            String name = PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            this.config.insert(TargetConfig.TARGET_NAME, name);
        }
        ConfigOption imageOption = ImageOutputConfig.IMAGE_OPTION;
        // -1 means unset here: it is kept when retrieve throws, and an absent or explicit -1 is
        // replaced by 2. A stored value that is not an Integer fails the cast below.
        Object value = -1;
        try {
            value = config2.retrieve(imageOption);
        }
        catch (IllegalArgumentException ignored) {
        }
        if (((Integer) value).intValue() == -1) {
            config2.insert(ImageOutputConfig.IMAGE_OPTION, 2);
        }
    }

    public static CameraConfigProvider create(ConfigHost host) {
        CameraConfigProvider provider = new CameraConfigProvider(0);
        // The ConfigCallback receives both the new state-0 provider and the host it is registered
        // with.
        host.register(new ConfigCallback(0, provider, host));
        return provider;
    }

    @Override
    public final MutableConfig getConfig() {
        // State 0, the value create uses, makes getConfig throw a NullPointerException; any other
        // state returns the shared mutable config.
        switch (this.state) {
            case 0:
                throw null;
            default:
                return this.config;
        }
    }

    @Override
    public UseCaseConfig buildConfig() {
        return new PreviewConfig(ImmutableConfig.from(config));
    }
}
