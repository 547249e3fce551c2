// Stand-in under the shrunk name h3.p0_2 (androidx.compose.ui.graphics.SolidColor), as the icon
// getters make it from a packed colour: the colour in a, the real brush in brush.
package h3

class p0_2(a: Long) : app.graphics.SolidColor(a)
