/*
 * Single-method callback interface that hands a ClassificationHolder to its implementer.
 */
package callback;

import classification.ClassificationHolder;

public interface ResultCallback {
    void onResult(ClassificationHolder classificationHolder);
}
