/*
 * Composes one cell of a year grid. It turns the cell index into a year by adding `yearRange.d`,
 * formats the year with the formatter's locale, and flags whether it is the selected year or the
 * current year. It remembers a click callback tied to that year, then hands everything, with a
 * localized navigation description, to `ImageDefaults.yearItem`. When the composer says the cell
 * can be skipped, it skips to the group end instead.
 */
package app.poker.ui;

import com.zalnemex.pokerx.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;

public final class YearItemContent implements app.functional.CommentRepository {
    public final IntRange yearRange;
    public final dates.DateParser formatter;
    public final int selectedYear;
    public final int currentYear;
    public final Function1 onYearSelected;
    public final TournamentsFiltersViewModel colors;
    public final ContentState textStyle;

    public YearItemContent(final IntRange yearRange, final dates.DateParser formatter, final int selectedYear, final int currentYear, final Function1 onYearSelected, final TournamentsFiltersViewModel colors, final ContentState textStyle) {
        this.yearRange = yearRange;
        this.formatter = formatter;
        this.selectedYear = selectedYear;
        this.currentYear = currentYear;
        this.onYearSelected = onYearSelected;
        this.colors = colors;
        this.textStyle = textStyle;
    }

    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final lazygrid.ItemScope itemScope = (lazygrid.ItemScope)o;
        final int intValue = ((Number)o2).intValue();
        final Composer composer = (Composer)o3;
        final int intValue2 = ((Number)o4).intValue();
        int flags = intValue2;
        // Only compute the index change bit when the caller did not supply it
        if ((flags & 0x30) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // The first argument is false only when bits 0x80 and 0x10 are set and bit 0x1 is clear.
        // For example, flags 0x90 masks to 0x90, which allows a skip, while 0xB0 masks to 0x90 too
        // but 0xA0 masks to 0x80 and forces execution.
        if (composer.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
            // Maps the index to a year, e.g. with `d` equal to 100, index 3 gives year 103.
            final int year = intValue + this.yearRange.d;
            final String yearText = HandRecordData.format(year, this.formatter.locale, 7);
            final float width = tokens.YearTokens.width;
            final app.graphics.Modifier2 itemModifier = androidx.compose.foundation.layout.b.l(app.graphics.ModifierCompanion.base, width, tokens.YearTokens.height);
            final boolean selected = year == this.selectedYear;
            final boolean current = year == this.currentYear;
            final Function1 onYearSelected = this.onYearSelected;
            // The non-short-circuit `|` makes both `changed` calls always run, so the composer
            // sees both inputs on every pass.
            final boolean changed = composer.changedInstance(onYearSelected) | composer.changed(year);
            Object remembered = composer.rememberedValue();
            // Builds a new callback when the callback instance or the year changed, or when
            // nothing was remembered yet. Otherwise the earlier instance is reused, so the cell
            // keeps the same callback object.
            if (changed || remembered == app.actions.ComposerCompanion.empty) {
                remembered = new IntCallback(onYearSelected, year, 0);
                composer.updateRememberedValue(remembered);
            }
            this.colors.getClass();
            // The localized description is formatted with the year text as its only argument and
            // passed alongside the visible label.
            ImageDefaults.yearItem(yearText, itemModifier, selected, current, (Function0)remembered, String.format(app.lambdas.PokerScaffold.getString(R.string.m3c_date_picker_navigate_to_year_description, composer), Arrays.copyOf(new Object[] { yearText }, 1)), this.textStyle, composer, 48);
        }
        else {
            // When execution is not needed, the previous output for this cell is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
