/*
 * Applies in-place pivoted rotations and vertical flips to 4x4 OpenGL matrices about the centre
 * (0.5, 0.5) of a unit square.
 */
package app.media;

import android.opengl.Matrix;

import java.util.List;

public abstract class MatrixTransforms {
    public static void rotateAroundCenter(float[] matrix, float angle) {
        // translateM post-multiplies, so a point is moved to the origin, rotated about z, then
        // moved back.
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    public static void flipVertically(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        // The net effect maps y to 1 - y, e.g. 0.2 to 0.8.
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    public abstract List select(String key, List candidates);
}
