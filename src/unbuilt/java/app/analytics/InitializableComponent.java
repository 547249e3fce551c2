/*
 * Base for components that initialize once, counting registrations and initializations on the
 * shared animationHolder. Subclasses supply onInitialize, and initialize() runs it a single time.
 */
package app.analytics;

public abstract class InitializableComponent extends SettingsViewModel2 {
    public boolean initialized;

    public InitializableComponent(AnimationHolder animationHolder) {
        super(animationHolder);
        // Every construction bumps registeredComponents, which the holder can compare with
        // initializedComponents.
        int i = this.animationHolder.registeredComponents;
        this.animationHolder.registeredComponents = i + 1;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            logging.Logger2.illegalState("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // onInitialize runs before the counter and flag change. If it throws, initialized
            // stays false and a later call retries, and checkInitialized called from inside it
            // still reports "Not initialized".
            onInitialize();
            int i = this.animationHolder.initializedComponents;
            this.animationHolder.initializedComponents = i + 1;
            this.initialized = true;
            return;
        }
        // A second call only reports an illegal state and leaves the counters and flag untouched.
        logging.Logger2.illegalState("Can't initialize twice");
    }

    public abstract void onInitialize();
}
