/*
 * Captures eleven values for a seating-table drawing. Each time invoke receives a Composer, it
 * passes them unchanged, in constructor order, to WelroBexComposables.SeatingTable together with a
 * change value from m2.k_2.G.
 */
package app.welrobex.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RangeChartLambda implements Function2 {
  public final float startX;
  public final float endX;
  public final List points;
  public final List labels;
  public final int colorIndex;
  public final String title;
  public final boolean highlighted;
  public final List rows;
  public final boolean selected;
  public final int rowCount;
  public final int columnCount;

  public RangeChartLambda(final float startX, final float endX, final List points,
      final List labels, final int colorIndex, final String title, final boolean highlighted,
      final List rows, final boolean selected, final int rowCount, final int columnCount,
      final int changedFlags) {
    this.startX = startX;
    this.endX = endX;
    this.points = points;
    this.labels = labels;
    this.colorIndex = colorIndex;
    this.title = title;
    this.highlighted = highlighted;
    this.rows = rows;
    this.selected = selected;
    this.rowCount = rowCount;
    this.columnCount = columnCount;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object flagsArg) {
    final Composer composer = (Composer) composerArg;
    ((Integer) flagsArg).intValue();
    // Unlike the other stored calls in this package, the change value is built from the constant 1
    // rather than from a captured field.
    final int changed = m2.k_2.G(1);
    WelroBexComposables.SeatingTable(
        startX, endX, points, labels, colorIndex, title, highlighted, rows, selected, rowCount, columnCount, composer,
        changed);
    return Unit.INSTANCE;
  }
}
