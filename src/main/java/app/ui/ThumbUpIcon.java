/*
 * Builds the outlined thumb-up vector icon once, caches it in a static field and returns the
 * cached ImageVector on later calls. One path object takes a series of coordinate calls split into
 * three runs by g(). The last run is started through StringUtils.appendSegment. The path is then
 * added to a 24-unit builder with the default solid fill and built.
 */
package app.ui;

import d0.StringUtils;

public abstract class ThumbUpIcon {
    public static androidx.compose.ui.graphics.vector.ImageVector _thumbUp;
    public static final androidx.compose.ui.graphics.vector.ImageVector getThumbUpIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached=ThumbUpIcon._thumbUp;
        // Once the icon exists, the rebuild is skipped.
        if(cached!=null)
            return cached;
        app.vector.ImageVectorBuilder builder=new app.vector.ImageVectorBuilder("Outlined.ThumbUp",24F,24F,24F,24F,0L,0,false,0x60);
        kotlin.collections.EmptyList emptyPath=app.vector.ImageVectorDefaults.emptyPath;
        app.graphics.SolidColor fill=new app.graphics.SolidColor(app.graphics.ColorAlpha.defaultFill);
        io.sentry.j6_2 path=new io.sentry.j6_2(2);
        path.o(9F,21F);
        path.l(9F);
        path.i(0.83F,0.0F,1.54F,-0.5F,1.84F,-1.22F);
        path.n(3.02F,-7.05F);
        path.i(0.09F,-0.23F,0.14F,-0.47F,0.14F,-0.73F);
        path.s(-2.0F);
        path.i(0.0F,-1.1F,-0.9F,-2.0F,-2.0F,-2.0F);
        path.l(-6.31F);
        path.n(0.95F,-4.57F);
        path.n(0.03F,-0.32F);
        path.i(0.0F,-0.41F,-0.17F,-0.79F,-0.44F,-1.06F);
        path.m(14.17F,1.0F);
        path.m(7.58F,7.59F);
        path.h(7.22F,7.95F,7.0F,8.45F,7.0F,9.0F);
        path.s(10.0F);
        path.i(0.0F,1.1F,0.9F,2.0F,2.0F,2.0F);
        path.g();
        path.o(9.0F,9.0F);
        path.n(4.34F,-4.34F);
        path.m(12.0F,10.0F);
        path.l(9.0F);
        path.s(2.0F);
        path.n(-3.0F,7.0F);
        path.k(9.0F);
        path.r(9.0F);
        path.g();
        // appendSegment receives the path and the values 1, 9, 4 and 12 before the last k and g
        // calls.
        StringUtils.appendSegment(path,1.0F,9.0F,4.0F,12.0F);
        path.k(1.0F);
        path.g();
        app.vector.ImageVectorBuilder.addPath(builder,path.a,0,fill);
        androidx.compose.ui.graphics.vector.ImageVector icon=builder.build();
        // The cache write comes before the return, so the null check above hits on the next call.
        ThumbUpIcon._thumbUp=icon;
        return icon;
    }
}
