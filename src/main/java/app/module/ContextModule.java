/*
 * Holds one public, mutable Context, which is null until it is assigned.
 */
package app.module;

import android.content.Context;

/** The application-context module ApplicationComponentManager fills and AppComponent reads. */
public final class ContextModule {
    public Context context;
}
