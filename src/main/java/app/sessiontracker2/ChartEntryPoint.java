/*
 * The default method casts the entry point to AppComponent and reads serviceProvider0, so it works
 * only where AppComponent implements this interface; on any other implementer the cast throws
 * ClassCastException.
 */
package app.sessiontracker2;

import app.database.PreferencesManager;
import app.di.AppComponent;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** The Hilt entry point the chart cards read their collapse state through; the application component implements it. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ChartEntryPoint {
    default PreferencesManager preferencesStore() {
        return (PreferencesManager) ((AppComponent) this).serviceProvider0.get();
    }
}
