/*
 * Creates one action cache through ActionFactory when the class initializes and exposes it as a
 * static field for shared use.
 */
package app.provider;

import actions.ActionCache;
import app.ui.lambdas.ActionCallback;
import ui.ActionFactory;

/**
 * Holds shared default instances created once at class load; each is built with false, and callers
 * read these fields rather than making their own.
 */
// The waiting half of DefaultProviders (src/main/java/app/provider/DefaultProviders.java).
public abstract class DefaultProviders {

    public static final ActionCache cache = ActionFactory.create(new ActionCallback(16));
}
