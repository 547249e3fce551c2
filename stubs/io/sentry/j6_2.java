package io.sentry;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.ArrayList;

/**
 * Stand-in under the shrunk name io.sentry.j6_2, where R8 merged
 * androidx.compose.ui.graphics.vector.PathBuilder (and painterResource): the path commands the icon
 * getters call, handed on to a real PathBuilder; {@link #a} is its node list.
 */
public final class j6_2 {
    /**
     * Arcs and quadratic curves of the library PathBuilder have no method in this class, and the
     * int handed to the constructor is ignored.
     */
    private final PathBuilder builder = new PathBuilder();
    /** The nodes built so far (PathBuilder.nodes). */
    public final ArrayList a = (ArrayList) builder.getNodes();

    /** The merged class's constructor; its argument picked the merged class's role. */
    public j6_2(int kind) {
    }

    /** painterResource(id). */
    public static Painter b(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** close. */
    public j6_2 g() {
        builder.close();
        return this;
    }

    /** curveTo. */
    public j6_2 h(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /** curveToRelative. */
    public j6_2 i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /** horizontalLineTo. */
    public j6_2 k(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    /** horizontalLineToRelative. */
    public j6_2 l(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    /** lineTo. */
    public j6_2 m(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    /** lineToRelative. */
    public j6_2 n(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    /** moveTo. */
    public j6_2 o(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    /** reflectiveCurveTo. */
    public j6_2 p(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    /** reflectiveCurveToRelative. */
    public j6_2 q(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    /** verticalLineTo. */
    public j6_2 r(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    /** verticalLineToRelative. */
    public j6_2 s(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }
}
