/*
 * Builds the filled query-stats vector icon on first request and keeps it in a static field, so
 * later calls return the same ImageVector. One path object receives four runs of coordinate calls,
 * each ending with g(), and is added to a 24-unit builder with a solid default fill. A small
 * helper forwards a trace event only on API level 29 and above.
 */
package app.ui;

import android.os.Build;
import trace.TraceApi29;
import d0.StringUtils;

public abstract class QueryStatsIcon {
    public static androidx.compose.ui.graphics.vector.ImageVector _queryStats;
    public static final androidx.compose.ui.graphics.vector.ImageVector getQueryStatsIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached=QueryStatsIcon._queryStats;
        // A non-null cached icon short-circuits the whole build.
        if(cached!=null)
            return cached;
        // Takes the name, then 24-unit width, height, viewport width and viewport height.
        app.vector.ImageVectorBuilder builder=new app.vector.ImageVectorBuilder("Filled.QueryStats",24F,24F,24F,24F,0L,0,false,0x60);
        kotlin.collections.EmptyList emptyPath=app.vector.ImageVectorDefaults.emptyPath;
        app.graphics.SolidColor fill=new app.graphics.SolidColor(app.graphics.ColorAlpha.defaultFill);
        // The first run starts at (19.88, 18.47), and every call up to the next g() belongs to it.
        io.sentry.j6_2 path=StringUtils.newPath(19.88F,18.47F);
        path.i(0.44F,-0.7F,0.7F,-1.51F,0.7F,-2.39F);
        path.i(0.0F,-2.49F,-2.01F,-4.5F,-4.5F,-4.5F);
        path.q(-4.5F,2.01F,-4.5F,4.5F);
        path.q(2.01F,4.5F,4.49F,4.5F);
        path.i(0.88F,0.0F,1.7F,-0.26F,2.39F,-0.7F);
        path.m(21.58F,23.0F);
        path.m(23.0F,21.58F);
        path.m(19.88F,18.47F);
        path.g();
        path.o(16.08F,18.58F);
        path.i(-1.38F,0.0F,-2.5F,-1.12F,-2.5F,-2.5F);
        path.i(0.0F,-1.38F,1.12F,-2.5F,2.5F,-2.5F);
        path.q(2.5F,1.12F,2.5F,2.5F);
        path.h(18.58F,17.46F,17.46F,18.58F,16.08F,18.58F);
        path.g();
        path.o(15.72F,10.08F);
        path.i(-0.74F,0.02F,-1.45F,0.18F,-2.1F,0.45F);
        path.n(-0.55F,-0.83F);
        path.n(-3.8F,6.18F);
        path.n(-3.01F,-3.52F);
        path.n(-3.63F,5.81F);
        path.m(1.0F,17.0F);
        path.n(5.0F,-8.0F);
        path.n(3.0F,3.5F);
        path.m(13.0F,6.0F);
        path.h(13.0F,6.0F,15.72F,10.08F,15.72F,10.08F);
        path.g();
        path.o(18.31F,10.58F);
        path.i(-0.64F,-0.28F,-1.33F,-0.45F,-2.05F,-0.49F);
        path.i(0.0F,0.0F,5.12F,-8.09F,5.12F,-8.09F);
        path.m(23.0F,3.18F);
        path.m(18.31F,10.58F);
        path.g();
        // All four runs were made on one path object, so a single addPath call with the solid fill
        // covers them all.
        app.vector.ImageVectorBuilder.addPath(builder,path.a,0,fill);
        androidx.compose.ui.graphics.vector.ImageVector icon=builder.build();
        // The icon is stored before returning, so the null check above serves every later call.
        QueryStatsIcon._queryStats=icon;
        return icon;
    }
    public static final void traceEvent(long j,String s) {
        // Below API 29 the call does nothing.
        if(Build.VERSION.SDK_INT>=29)
            TraceApi29.trace(j,s);
    }
}
