/*
 * Supplies a fixed-height screen header row and helpers that forward locale and string lookups. It
 * also provides two checks of whether a Date falls on today or yesterday. Both checks go through
 * dayOf, which compares calendar year and day-of-year against the current moment shifted back by a
 * number of days.
 */
package app.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The top bar and date helpers the activities screen names, in their plainest form.

@Composable
fun TopBar(title: String, navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
    Row(Modifier.fillMaxWidth().statusBarsPadding().height(50.dp).padding(horizontal = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
        // Weight 1 gives the title all the width left between the navigation icon and the actions,
        // which keeps the actions at the row's end.
        Text(title, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        actions()
    }
}

@Composable
fun currentLocale(): Locale = app.ui.components.currentLocale()

@Composable
fun getString(id: Int): String = stringResource(id)

/**
 * Both calendars come from Calendar.getInstance, so they use the default time zone, and a day
 * starts at local midnight.
 */
private fun dayOf(date: Date, daysAgo: Int): Boolean {
    val day = Calendar.getInstance().apply { time = date }
    // Going back through add rolls across a year boundary. On the first day of a year, one day
    // back is day 365 or 366 of the previous year, which is why the year is compared as well as
    // the day-of-year.
    val target = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
    return day.get(Calendar.YEAR) == target.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)
}

fun isToday(date: Date) = dayOf(date, 0)

fun isYesterday(date: Date) = dayOf(date, 1)
