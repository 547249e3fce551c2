/*
 * A Collection whose contents can also be returned as a Set through asSet.
 */
package app.media;

import java.util.Collection;
import java.util.Set;

public interface FeatureCollection extends Collection {
    Set asSet();
}
