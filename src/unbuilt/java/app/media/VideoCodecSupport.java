/*
 * Rates how well the device's AVC decoders meet a target performance point, and separately builds
 * and caches an undo icon. The decoder check builds a format for the normalized AVC MIME type and
 * gathers decoder infos for it into one list, followed by those for any alternative MIME type. It
 * then scans that list in order. The first decoder that reports any performance points decides the
 * result.
 */
package app.media;

import android.media.MediaCodecInfo;

import java.util.List;

public abstract class VideoCodecSupport {

    /**
     * Returns 2 if a "video/avc" decoder reports a performance point covering the target point,
     * 1 if decoders report performance points but none of them covers it, and 0 otherwise
     * (including when the decoder query fails).
     */
    public static int avcPerformanceLevel(boolean allowDecoderFallback) {
        // Only CodecQueryException is caught; a failing query falls through to return 0.
        try {
            c7.MediaFormatBuilder formatBuilder = new c7.MediaFormatBuilder();
            formatBuilder.sampleMimeType = c7.MimeTypes.normalizeMimeType("video/avc");
            c7.MediaFormat2 mediaFormat2 = new c7.MediaFormat2(formatBuilder);
            String mimeType = mediaFormat2.sampleMimeType;
            if (mimeType != null) {
                List selectDecoderConfigurations = o7.CodecSelector.getDecoderInfos(mimeType, allowDecoderFallback, false);
                // When the format has an alternative MIME type, its decoders are queried as well
                // and appended after the primary ones. Primary decoders are therefore checked
                // first.
                String alternativeMimeType = o7.CodecSelector.getAlternativeCodecMimeType(mediaFormat2);
                List selectCodecConfigurations = alternativeMimeType == null ? ye.z0_2.w : o7.CodecSelector.getDecoderInfos(alternativeMimeType, allowDecoderFallback, false);
                ye.ImmutableListBuilder immutableListBuilder = ye.ImmutableListFactory.builder();
                immutableListBuilder.addAll(selectDecoderConfigurations);
                immutableListBuilder.addAll(selectCodecConfigurations);
                ye.z0_2 decoderInfos = immutableListBuilder.build();
                for (int i = 0; i < decoderInfos.v; i++) {
                    // Decoders without capabilities or without video capabilities are skipped.
                    if (((o7.CodecInfo) decoderInfos.get(i)).capabilities != null && ((o7.CodecInfo) decoderInfos.get(i)).capabilities.getVideoCapabilities() != null) {
                        List supportedPerformancePoints =
                                ((o7.CodecInfo) decoderInfos.get(i)).capabilities.getVideoCapabilities().getSupportedPerformancePoints();
                        // Only the first decoder with a non-empty list is examined; it returns 2
                        // or 1, and later decoders are never looked at. For example, if that
                        // decoder has no covering point but a later decoder does, the result is
                        // still 1.
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            o5.PerformancePointHelper.prepare();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint targetPoint = o5.PerformancePointHelper.targetPerformancePoint();
                            for (int j = 0; j < supportedPerformancePoints.size(); j++) {
                                // One covering point is enough for 2.
                                if (((MediaCodecInfo.VideoCapabilities.PerformancePoint)
                                        supportedPerformancePoints.get(j)).covers(targetPoint)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (o7.CodecQueryException e) {
        }
        // Reached when the MIME type is null, when no decoder reports performance points, or when
        // the query throws.
        return 0;
    }

    /**
     * Null until the first getUndoIcon call; after that, calls return this same instance.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector undoIcon;

    /**
     * Builds the icon on first use from one filled path on a 24 by 24 viewport.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getUndoIcon() {
        androidx.compose.ui.graphics.vector.ImageVector imageVector = undoIcon;
        if (imageVector != null) {
            return imageVector;
        }

        app.vector.ImageVectorBuilder imageVectorBuilder = new app.vector.ImageVectorBuilder("AutoMirrored.Filled.Undo", 24.0f,
                24.0f, 24.0f, 24.0f, 0L, 0, true, 96);

        kotlin.collections.g0_2 emptyPath = app.vector.ImageVectorDefaults.emptyPath;
        app.graphics.SolidColor solidColor = new app.graphics.SolidColor(h3.ColorAlpha.black);

        io.sentry.j6_2 path = d0.StringUtils.startPath(12.5f, 8.0f);
        path.i(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f);
        path.m(2.0f, 7.0f);
        path.s(9.0f);
        path.l(9.0f);
        path.n(-3.62f, -3.62f);
        path.i(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f);
        path.i(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f);
        path.n(2.37f, -0.78f);
        path.h(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f);
        path.g();

        // Adds the finished path data with a solid black fill before the vector is built.
        app.vector.ImageVectorBuilder.addPath(imageVectorBuilder, path.a, 0, solidColor);
        androidx.compose.ui.graphics.vector.ImageVector build = imageVectorBuilder.build();
        // Stores the icon so later calls skip the whole build.
        undoIcon = build;
        return build;
    }
}
