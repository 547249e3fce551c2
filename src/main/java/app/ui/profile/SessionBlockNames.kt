package app.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.theme.AppColors
import app.welvaro.PostSessionBlockSetting
import com.zalnemex.pokerx.data.model.PostSessionResult

// Names a post's session block (PostSessionBlock, piece .6, with piece .14's LiveBadge and PostSessionDuration) calls
// and no file holds under them, written from their calls: each hands on to the piece that has its form.

/** A stat of the block, its label over its value: the built block row (renderPostSessionBlock, the same parameters). */
@Composable
fun SessionStat(title: String, value: String, setting: PostSessionBlockSetting, modifier: Modifier, color: Color = AppColors.Text) =
    WelroBexComposables.renderPostSessionBlock(title, value, setting, modifier, color)

/** The same label-over-value row under the name piece .14 calls (its style is the block's setting). */
@Composable
fun LabelValueRow(title: String, value: String, setting: PostSessionBlockSetting, modifier: Modifier) =
    WelroBexComposables.renderPostSessionBlock(title, value, setting, modifier)

/** A live session's third stat: its running time since the start (piece .14's PostSessionDuration). */
@Composable
fun LiveSessionStat(result: PostSessionResult, setting: PostSessionBlockSetting, modifier: Modifier) =
    PostSessionDuration(result, setting, modifier)

/** A live session's badge: piece .14's pulsing LIVE pill. */
@Composable
fun LiveSessionBadge(setting: PostSessionBlockSetting) = LiveBadge(setting)

/** The block's fill, its packed colour. */
val PostSessionBlockSetting.background: Color get() = Color(backgroundColor.toULong())

/** The capsules' (location, date and duration pills') text size, its packed sp. */
val PostSessionBlockSetting.fontSize: TextUnit get() = textUnit(capsuleFontSize)

/** The labels' text size, its packed sp. */
val PostSessionBlockSetting.labelSize: TextUnit get() = textUnit(labelFontSize)

/** The session's day: its start time. */
val PostSessionResult.date: String? get() = startTime
