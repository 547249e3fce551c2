// Stand-in for the readable name graphics.FlatColor, another name of app.graphics.SolidColor.
package graphics

class FlatColor(a: Long) : app.graphics.SolidColor(a)
