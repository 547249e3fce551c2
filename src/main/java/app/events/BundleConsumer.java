/*
 * Callback contract for code that consumes a single Android Bundle.
 */
package app.events;

import android.os.Bundle;

public interface BundleConsumer {
    void onBundle(Bundle bundle);
}
