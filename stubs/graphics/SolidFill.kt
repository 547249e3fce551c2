// Stand-in for the readable name graphics.SolidFill, another name of app.graphics.SolidColor.
package graphics

class SolidFill(a: Long) : app.graphics.SolidColor(a)
