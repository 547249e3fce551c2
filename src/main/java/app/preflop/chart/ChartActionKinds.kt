/*
 * Maps each preflop action kind to the colour the chart draws it with and to a sort key; both are
 * extension getters computed on each read, with no stored state.
 */
package app.preflop.chart

import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.welvaro.PreflopChartActionKind

// What the hand grid (PreflopChartComposablesKt2) reads of an action kind and no file holds:
// its colour in the cells' bars and its place in them (raises first, folds last).

/** Folds grey, checks and calls green, all-ins red, the other raises in the accent colour. */
val PreflopChartActionKind.color: Color
    get() = when (this) {
        // Any kind not named in these branches falls through to the accent colour.
        PreflopChartActionKind.FOLD -> AppColors.foldColor
        PreflopChartActionKind.CHECK, PreflopChartActionKind.CALL -> AppColors.positive
        PreflopChartActionKind.ALLIN -> AppColors.negative
        else -> AppColors.accent
    }

/** Higher for the more aggressive action, so sorting by it descending puts raises first. */
val PreflopChartActionKind.actionOrder: Int get() = ordinal
