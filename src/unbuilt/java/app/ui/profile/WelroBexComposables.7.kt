/*
 * Draws one hand result as a row. On the left sit the hand type's title with a badge, and under
 * them a stake line built from the blinds and straddle. On the right sit a pill holding a chip
 * icon and the formatted pot, with the date line below it. Every font size comes from the setting,
 * and the badge, icon and date are each one unit smaller than the size they follow. The date
 * string is parsed and reformatted in the current locale, and the year is left out for hands from
 * the current year.
 */
package app.ui.profile

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.FormatUtil
import app.welvaro.WelroBexHandCardSetting
import app.model.HandType
import app.welvaro.PostSessionBlockSetting
import app.theme.AppColors
import app.ui.DateFormatter
import app.ui.NumberUtils
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.model.WelroBexStake
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Holds the composable for a single hand result. It keeps no state of its own, so every value
 * shown is read from result and setting on each composition.
 */
object WelroBexComposables {
    /**
     * Takes all its data from the two parameters. The only ambient value it reads is the context,
     * which is needed to turn the hand type key into a display name.
     */
    @Composable
    fun HandResultContent(
        result: WelroBexHandResult,
        setting: WelroBexHandCardSetting
    ) {
        // The context is used only by HandType.displayName. When the type key is unknown it goes
        // unused and the raw key is shown.
        val ctx = LocalContext.current
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left block: the title and badge row sits above the stake line, with 4 dp between
            // them.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Unknown type keys fall back to the raw key, so a new type still shows a
                    // title instead of a blank.
                    val title = HandType.fromKey(result.type)?.displayName(ctx) ?: result.type
                    Text(
                        title,
                        color = AppColors.Text,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = setting.titleFontSize
                    )
                    // The badge font is 1 sp smaller than the title, for example 15 sp beside a 16
                    // sp title.
                    Text(
                        result.badge,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(AppColors.Accent)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = AppColors.Text,
                        fontWeight = FontWeight.Medium,
                        fontSize = (setting.titleFontSize.value - 1).sp
                    )
                }
                // The stake line is rebuilt on each composition from the small blind, big blind
                // and straddle, and its text comes from WelroBexStake.format. It uses the subtitle
                // size with no offset.
                Text(
                    WelroBexStake(
                        result.smallBlind,
                        result.bigBlind,
                        result.straddle
                    ).format(),
                    color = AppColors.Surface,
                    fontSize = setting.subtitleFontSize
                )
            }

            // The weight pushes the pot and date column to the far end of the row.
            Spacer(Modifier.weight(1f))

            // End alignment keeps the pot pill and the date line flush right, whichever of the two
            // is wider.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                // The pill is clipped to a circle shape before its background and padding are
                // applied, so its ends are rounded at any width.
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AppColors.ChipBackground)
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon size takes the pot font size number as dp, minus one. A 14 sp pot
                    // gets a 13 dp icon. The icon has no content description.
                    Icon(
                        painterResource(R.drawable.ic_chip_stack),
                        null,
                        modifier = Modifier.size((setting.potFontSize.value - 1).dp),
                        tint = AppColors.Accent
                    )
                    // The pot goes through FormatUtil.formatCount, and the string template only
                    // wraps that result.
                    Text(
                        "${FormatUtil.formatCount(result.pot)}",
                        color = AppColors.Text,
                        fontWeight = FontWeight.Medium,
                        fontSize = setting.potFontSize,
                    )
                }

                // Falls back to the raw value when it cannot be parsed; the year is shown only for other years.
                var dateText = result.date
                // Fall back to the raw result.date when parsing fails. The year is added to the
                // pattern only when it differs from the current year, so "Tue, Mar 4" this year
                // becomes "Tue, Mar 4, 2023" for an older hand.
                FormatUtil.parseDate(result.date)?.let {
                    val calendar: Calendar = GregorianCalendar()
                    // This reads the current year, so it must run before calendar.time is set to
                    // the parsed date. Swapping the two lines would make both years equal and the
                    // year would never show.
                    val dateYear = calendar.get(Calendar.YEAR)
                    calendar.time = it
                    val resultYear = calendar.get(Calendar.YEAR)
                    // The locale is fetched once and shared by the pattern lookup and the
                    // formatter, so the two cannot disagree.
                    val locale = DateFormatter.locale()
                    val pattern = "EEE, MMM d" + if (dateYear == resultYear) "" else ", yyyy"
                    // The skeleton is passed through DateFormatter.pattern with the same locale
                    // used for formatting, so field order and punctuation follow that locale
                    // rather than the literal pattern.
                    val format = SimpleDateFormat(DateFormatter.pattern(pattern, locale), locale)
                    // The formatter gets a fresh GregorianCalendar, so the weekday and day are
                    // worked out in the Gregorian system whatever calendar the locale would
                    // default to.
                    format.calendar = GregorianCalendar()
                    dateText = format.format(it)
                }
                // The date is one unit smaller than the subtitle size, the same offset the badge
                // takes from the title.
                Text(
                    dateText,
                    color = AppColors.Surface,
                    fontSize = (setting.subtitleFontSize.value - 1).sp
                )
            }
        }
    }

}
