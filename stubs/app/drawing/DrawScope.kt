// Stand-in for the readable names app.drawing.DrawScope / StrokeSpec: Compose's DrawScope and Stroke.
package app.drawing

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
typealias StrokeSpec = androidx.compose.ui.graphics.drawscope.Stroke
