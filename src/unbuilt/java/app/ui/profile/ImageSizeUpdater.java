/*
 * Runs when an image finishes loading and writes a height for that item into the shared size map,
 * keyed by the item's index.
 */
package app.ui.profile;

import coil3.compose.AsyncImagePainter;

import image.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import snapshots.StateMap;

import unit.Dp;

// Records the height of a loaded item: the item size scaled by the image's aspect ratio, capped at maxSize.
public final class ImageSizeUpdater implements Function1 {
    public final float itemSize;
    public final StateMap sizeMap;
    public final int key;
    public final float maxSize;

    public ImageSizeUpdater(float itemSize, StateMap sizeMap, int key, float maxSize) {
        this.itemSize = itemSize;
        this.sizeMap = sizeMap;
        this.key = key;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object obj) {
        AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success) obj;
        success.getClass();
        Image image = success.a.image;
        int width = image.width();
        int height = image.height();
        // A zero or negative dimension leaves the map untouched and guards the division below.
        if (width > 0 && height > 0) {
            // itemSize divided by width/height: itemSize 120 with a 400 by 300 image gives 120 /
            // 1.333 = 90, while a 300 by 600 image gives 240, which the cap then cuts to maxSize
            // if that is smaller.
            float size = this.itemSize / ((float) width / height);
            Integer key = this.key;
            float maxSize = this.maxSize;
            float calculatedSize = Dp.compare(size, maxSize) >= 0 ? maxSize : size;
            Dp mappedSize = new Dp(calculatedSize);
            this.sizeMap.put(key, mappedSize);
        }
        return Unit.INSTANCE;
    }
}
