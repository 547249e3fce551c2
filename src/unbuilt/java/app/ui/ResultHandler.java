/*
 * Callback that receives a single Holder result through handle.
 */
package app.ui;

import app.misc.Holder;

public interface ResultHandler {
    void handle(Holder result);
}
