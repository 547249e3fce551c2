/*
 * Text-styling helpers that turn packed colour and text-unit longs into Android spans over the
 * range i to i2, plus a check-circle vector icon that is built once and then cached. Font sizes
 * arrive as packed longs whose type tag chooses either pixels or a relative multiplier. For any
 * other tag, resolveFontSize returns NaN and setFontSizeSpan adds no span. Every span uses flag
 * 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end is not covered.
 */
package app.media;

import androidx.compose.ui.graphics.Shape;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import app.graphics.ColorAlpha;
import app.shapes.ColorInterpolator;
import app.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import locale.AlignmentData;
import locale.LocaleEntry;
import math.TimeFraction;
import paths.PathFactory;
import unit.DensityExtKt;
import unit.DensityScope;
import unit.TextUnitTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class SpannableUtils {
    public static ImageVector cachedCheckCircle;

    /**
     * The icon is built on the first call and stored in cachedCheckCircle. Later calls return that
     * same object.
     */
    public static final ImageVector getCheckCircle_icon() {
        ImageVector imageVector = cachedCheckCircle;
        if (imageVector != null) {
            return imageVector;
        }
        // The icon is named "Filled.CheckCircle" and uses a 24 by 24 size and viewport.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        kotlin.collections.g0_2 emptyPath = ImageVectorDefaults.emptyPath;
        SolidColor solidColor = new SolidColor(ColorAlpha.BLACK);
        io.sentry.j6_2 pathBuilder = PathFactory.startPath(12.0f, 2.0f);
        pathBuilder.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.q(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.q(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.p(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.g();
        pathBuilder.o(10.0f, 17.0f);
        pathBuilder.n(-5.0f, -5.0f);
        pathBuilder.n(1.41f, -1.41f);
        pathBuilder.m(10.0f, 14.17f);
        pathBuilder.n(7.59f, -7.59f);
        pathBuilder.m(19.0f, 8.0f);
        pathBuilder.n(-9.0f, 9.0f);
        pathBuilder.g();
        // The finished path gets a solid black fill before the vector is built and cached.
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, solidColor);
        cachedCheckCircle = builder.build();
        return cachedCheckCircle;
    }

    /**
     * For the 1L<<32 tag, j is converted to pixels with density.toPx. Above a font scale of 1.05,
     * the result is instead f scaled by the ratio of j's value to f's value as converted by toSp.
     * For example, values 14 and 21 with f = 42 give 28. For the 2L<<32 tag, j's value multiplies
     * f.
     */
    public static final float resolveFontSize(long j, float f, DensityScope density) {
        if (TextUnitTypes.isType(DensityExtKt.unpackType(j), 4294967296L)) {
            if (density.fontScale() > 1.05d) {
                return (DensityExtKt.unpackValue(j) / DensityExtKt.unpackValue(density.toSp(f))) * f;
            }
            return density.toPx(j);
        }
        if (TextUnitTypes.isType(DensityExtKt.unpackType(j), 8589934592L)) {
            return DensityExtKt.unpackValue(j) * f;
        }
        return Float.NaN;
    }

    public static final void setColorSpan(Spannable spannable, long j, int i, int i2) {
        // A colour of exactly 16 adds no span. Any other colour becomes a ForegroundColorSpan of
        // its ARGB int.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorInterpolator.toArgb(j)), i, i2, 33);
        }
    }

    public static final void setFontSizeSpan(Spannable spannable, long j, DensityScope density, int i, int i2) {
        if (TextUnitTypes.isType(DensityExtKt.unpackType(j), 4294967296L)) {
            // The pixel size is rounded to an int, and false tells AbsoluteSizeSpan the size is in
            // pixels, not dip.
            spannable.setSpan(new AbsoluteSizeSpan(TimeFraction.roundToInt(density.toPx(j)), false), i, i2, 33);
        } else if (TextUnitTypes.isType(DensityExtKt.unpackType(j), 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(DensityExtKt.unpackValue(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, AlignmentData alignmentData, int i, int i2) {
        // A null alignmentData adds no span. Otherwise each entry's platform Locale is collected
        // in list order into the LocaleList.
        if (alignmentData != null) {
            ArrayList arrayList = new ArrayList(kotlin.collections.y_2.o(alignmentData, 10));
            Iterator<LocaleEntry> it = ((List<LocaleEntry>) alignmentData.locales).iterator();
            while (it.hasNext()) {
                arrayList.add(it.next()._platformLocale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] localeArrCopyOf = Arrays.copyOf(localeArr, localeArr.length);
            spannable.setSpan(new LocaleSpan(new LocaleList(localeArrCopyOf)), i, i2, 33);
        }
    }
}
