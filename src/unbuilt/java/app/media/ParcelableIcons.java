/*
 * Rebuilds a Parcelable from raw marshalled bytes, and lazily builds the auto-awesome vector icon
 * and caches it in a static field.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.Preconditions;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import app.parcel.ParcelableValue;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

import io.sentry.j6_2;

public abstract class ParcelableIcons {
    /**
     * A null creator fails the precondition before any parcel is taken. The whole array is loaded,
     * and the created object is cast to ParcelableValue.
     */
    public static ParcelableValue unmarshalParcelable(byte[] bytes, Parcelable.Creator creator) {
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it is reset to 0 before the
        // creator reads.
        parcel.setDataPosition(0);
        ParcelableValue parcelableValue = (ParcelableValue) creator.createFromParcel(parcel);
        // The parcel returns to the pool only after the creator has read everything it needs.
        parcel.recycle();
        return parcelableValue;
    }

    /**
     * Null until getAutoAwesomeIcon builds it; after that, every call returns this instance.
     */
    public static ImageVector autoAwesomeIcon;

    public static final ImageVector getAutoAwesomeIcon() {
        ImageVector imageVector = autoAwesomeIcon;
        if (imageVector != null) {
            return imageVector;
        }

        // A 24 by 24 canvas. The path is fed in two runs split by g(), starting at (19, 9) and
        // (19, 15), and each run ends with appendArc.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        kotlin.collections.g0_2 defaults = ImageVectorDefaults.DEFAULTS;
        SolidColor solidColor = new SolidColor(ColorAlpha.DEFAULT);
        j6_2 pathBuilder = StringUtils.startPath(19.0f, 9.0f, 1.25f, -2.75f);
        pathBuilder.m(23.0f, 5.0f);
        pathBuilder.n(-2.75f, -1.25f);
        pathBuilder.m(19.0f, 1.0f);
        pathBuilder.n(-1.25f, 2.75f);
        pathBuilder.m(15.0f, 5.0f);
        StringUtils.appendArc(pathBuilder, 2.75f, 1.25f, 19.0f, 9.0f);
        pathBuilder.o(11.5f, 9.5f);
        pathBuilder.m(9.0f, 4.0f);
        pathBuilder.m(6.5f, 9.5f);
        pathBuilder.m(1.0f, 12.0f);
        pathBuilder.n(5.5f, 2.5f);
        pathBuilder.m(9.0f, 20.0f);
        pathBuilder.n(2.5f, -5.5f);
        pathBuilder.m(17.0f, 12.0f);
        pathBuilder.n(-5.5f, -2.5f);
        pathBuilder.g();
        pathBuilder.o(19.0f, 15.0f);
        pathBuilder.n(-1.25f, 2.75f);
        pathBuilder.m(15.0f, 19.0f);
        pathBuilder.n(2.75f, 1.25f);
        pathBuilder.m(19.0f, 23.0f);
        pathBuilder.n(1.25f, -2.75f);
        pathBuilder.m(23.0f, 19.0f);
        StringUtils.appendArc(pathBuilder, -2.75f, -1.25f, 19.0f, 15.0f);
        // Caching happens only after build returns, so a failed build leaves the field null for a
        // retry.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        ImageVector build = imageVectorBuilder.build();
        autoAwesomeIcon = build;

        return build;
    }
}
