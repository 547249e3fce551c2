/*
 * Callback receiving a named event together with its Bundle of parameters.
 */
package app.events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle bundle);
}
