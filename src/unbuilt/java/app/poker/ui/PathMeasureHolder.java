/*
 * Bundles two fresh paths and a measurer that wraps a new Android PathMeasure. All three are
 * created in the constructor, so every instance gets its own objects, and instances share no path
 * state.
 */
package app.poker.ui;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final graphics.PathBuilder path;
    public final graphics.PathMeasurer pathMeasure;
    public final graphics.PathBuilder outPath;

    public PathMeasureHolder() {
        final graphics.PathBuilder newPath = graphics.PathFactory.create();
        final graphics.PathMeasurer measurer = new graphics.PathMeasurer(new PathMeasure());
        final graphics.PathBuilder newOutPath = graphics.PathFactory.create();
        this.path = newPath;
        this.pathMeasure = measurer;
        this.outPath = newOutPath;
    }
}
