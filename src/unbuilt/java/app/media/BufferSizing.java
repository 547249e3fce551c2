package app.media;

public abstract class BufferSizing {

    /**
     * Clamps and packs four bounds, where {@link Integer#MAX_VALUE} marks an unbounded value.
     * The last two bounds are capped at 262142; the cap for the first two gets smaller the
     * larger the fourth bound (or, if it is unbounded, the third) is.
     *
     * @param maxHeight First bound, capped without an unbounded check.
     * @param maxHeightConstraint Second bound, or {@link Integer#MAX_VALUE} if unbounded.
     * @param maxWidth Third bound.
     * @param maxWidthConstraint Fourth bound, or {@link Integer#MAX_VALUE} if unbounded.
     * @return The packed value, or {@code 0} if the size used to pick the cap is too large.
     */
    public static long packBufferSizeHeightFirst(
            int maxHeight, int maxHeightConstraint, int maxWidth, int maxWidthConstraint) {


        int width;
        // Starts as the cap for the first two arguments and is replaced by a smaller cap once the
        // size check runs.
        int totalPixelsTarget = 262142;
        width = Math.min(maxWidth, totalPixelsTarget);

        int widthConstraint =
                maxWidthConstraint == Integer.MAX_VALUE
                        ? Integer.MAX_VALUE
                        : Math.min(maxWidthConstraint, totalPixelsTarget);


        // An unbounded constraint falls back to the clamped size when picking the cap.
        int sizeToCheck = widthConstraint;
        if (widthConstraint == Integer.MAX_VALUE) {
            sizeToCheck = width;
        }

        // Sizes under 8191 keep the 262142 cap; for example a size of 40000 gives a cap of 32766,
        // and 100000 gives 8190.
        if (sizeToCheck >= 8191) {
            if (sizeToCheck < 32767) {
                totalPixelsTarget = 65534;
            } else if (sizeToCheck < 65535) {
                totalPixelsTarget = 32766;
            } else if (sizeToCheck < 262143) {
                totalPixelsTarget = 8190;
            } else {
                // Sizes of 262143 or more cannot come from a clamped value, so only an explicit
                // constraint this large reaches here.
                w4.BufferSizeLimits.reportInvalidSize(sizeToCheck);
                k7.Errors.unreachable();
                return 0;
            }
        }

        int height;
        // The first argument is clamped to the cap with no unbounded check: Integer.MAX_VALUE
        // becomes the cap at the final min.
        if (maxHeight == Integer.MAX_VALUE) {
            height = Integer.MAX_VALUE;
        } else {
            height = Math.min(totalPixelsTarget, maxHeight);
        }


        int maxHeightConstraintAdjusted;
        if (maxHeightConstraint == Integer.MAX_VALUE) {
            maxHeightConstraintAdjusted = Integer.MAX_VALUE;
        } else {
            maxHeightConstraintAdjusted = Math.min(totalPixelsTarget, maxHeightConstraint);
        }

        // Repeats the clamp so an unbounded first argument still ends at most at the cap.
        height = Math.min(totalPixelsTarget, height);
        // The argument order differs from packBufferSizeWidthFirst, so the caller's axes come out
        // swapped in the packed value.
        return w4.BufferSizeLimits.pack(height, maxHeightConstraintAdjusted, width, widthConstraint);
    }

    /**
     * Clamps and packs four bounds, where {@link Integer#MAX_VALUE} marks an unbounded value.
     * The first two bounds are capped at 262142; the cap for the last two gets smaller the
     * larger the second bound (or, if it is unbounded, the first) is.
     *
     * @param maxWidth First bound.
     * @param maxWidthConstraint Second bound, or {@link Integer#MAX_VALUE} if unbounded.
     * @param maxHeight Third bound, capped without an unbounded check.
     * @param maxHeightConstraint Fourth bound, or {@link Integer#MAX_VALUE} if unbounded.
     * @return The packed value, or {@code 0} if the size used to pick the cap is too large.
     */
    public static long packBufferSizeWidthFirst(
            int maxWidth, int maxWidthConstraint, int maxHeight, int maxHeightConstraint) {
        int totalPixelsTarget = 262142;
        int width = Math.min(maxWidth, totalPixelsTarget);

        int widthConstraint =
                maxWidthConstraint == Integer.MAX_VALUE
                        ? Integer.MAX_VALUE
                        : Math.min(maxWidthConstraint, totalPixelsTarget);


        // An unbounded constraint falls back to the clamped size when picking the cap.
        int sizeToCheck = widthConstraint;
        if (widthConstraint == Integer.MAX_VALUE) {
            sizeToCheck = width;
        }

        // Same cut-offs as in the other method; for example a size of 20000 caps the last two
        // arguments at 65534.
        if (sizeToCheck >= 8191) {
            if (sizeToCheck < 32767) {
                totalPixelsTarget = 65534;
            } else if (sizeToCheck < 65535) {
                totalPixelsTarget = 32766;
            } else if (sizeToCheck < 262143) {
                totalPixelsTarget = 8190;
            } else {
                w4.BufferSizeLimits.reportInvalidSize(sizeToCheck);
                k7.Errors.unreachable();
                return 0;
            }
        }

        int height;
        if (maxHeight == Integer.MAX_VALUE) {
            height = Integer.MAX_VALUE;
        } else {
            height = Math.min(totalPixelsTarget, maxHeight);
        }


        int maxHeightConstraintAdjusted;
        if (maxHeightConstraint == Integer.MAX_VALUE) {
            maxHeightConstraintAdjusted = Integer.MAX_VALUE;
        } else {
            maxHeightConstraintAdjusted = Math.min(totalPixelsTarget, maxHeightConstraint);
        }

        // The third argument never stays Integer.MAX_VALUE, even when it was passed as unbounded.
        height = Math.min(totalPixelsTarget, height);

        return w4.BufferSizeLimits.pack(width, widthConstraint, height, maxHeightConstraintAdjusted);
    }



    public static androidx.compose.ui.graphics.vector.ImageVector lockIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getLockIcon() {
        androidx.compose.ui.graphics.vector.ImageVector imageVector = lockIcon;
        if (imageVector != null) {
            return imageVector;
        }

        app.vector.ImageVectorBuilder imageVectorBuilder = new app.vector.ImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f,
                24.0f, 0L, 0, false, 96);

        kotlin.collections.g0_2 emptyPath = app.vector.ImageVectorDefaults.emptyPath;
        app.graphics.SolidColor solidColor = new app.graphics.SolidColor(h3.ColorAlpha.black);

        io.sentry.j6_2 path = new io.sentry.j6_2(2);
        path.o(18.0f, 8.0f);
        path.l(-1.0f);
        path.m(17.0f, 6.0f);
        path.i(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        path.p(7.0f, 3.24f, 7.0f, 6.0f);
        path.s(2.0f);
        path.m(6.0f, 8.0f);
        path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.s(10.0f);
        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.l(12.0f);
        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.m(20.0f, 10.0f);
        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.g();
        path.o(12.0f, 17.0f);
        path.i(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.q(0.9f, -2.0f, 2.0f, -2.0f);
        path.q(2.0f, 0.9f, 2.0f, 2.0f);
        path.q(-0.9f, 2.0f, -2.0f, 2.0f);
        d0.StringUtils.closeAndLine(path, 15.1f, 8.0f, 8.9f, 8.0f);
        path.m(8.9f, 6.0f);
        path.i(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
        path.i(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
        path.s(2.0f);
        path.g();

        app.vector.ImageVectorBuilder.addPath(imageVectorBuilder, path.a, 0, solidColor);
        androidx.compose.ui.graphics.vector.ImageVector build = imageVectorBuilder.build();
        lockIcon = build;
        return build;
    }
}
