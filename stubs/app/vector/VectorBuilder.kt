// Stand-in for the readable name VectorBuilder, another name of n3.d_2 (ImageVector.Builder as the icon
// getters call it).
package app.vector

class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : n3.d_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    companion object {
        /** addPath(pathData, pathFillType, fill). */
        @JvmStatic fun addPath(builder: n3.d_2, nodes: List<*>, fillType: Int, fill: Any?) = n3.d_2.a(builder, nodes, fillType, fill)
    }
}
