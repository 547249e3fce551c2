/*
 * Maps a CardPair to a ScoreEntry and keeps a running float score per back-stack key in the scores
 * map. The map is mutated in place, so scores build up across successive calls.
 */
package app.render

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.support.NavBackStackEntry
import app.transition.CardPair
import app.transition.ScoreDefaults
import app.transition.ScoreEntry
import app.transition.ScoreExtra
import app.transition.ScoreLeft
import app.transition.ScoreRight

import kotlin.jvm.internal.Lambda

class ScoreMapper(
    val scores: MutableMap<String, Float>,
    val settings: ChipStackEntry,
    val leftMapper: Function1<Any?, Any?>,
    val rightMapper: Function1<Any?, Any?>,
    val extraMapper: Function1<Any?, Any?>,
    val selectedIds: State<List<Any?>>,
    val isLocked: MutableState<Boolean>
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p0: Any?): Any {
        val pair = p0 as CardPair

        // only selected source entries are scored
        val selectedList = selectedIds.value
        if (!selectedList.contains(pair.source())) {
            return ScoreDefaults.combine(ScoreLeft.NONE, ScoreRight.NONE)
        }

        // the target takes the source's score, one step up or down when they differ
        val keyB = (pair.source() as NavBackStackEntry).key
        // A source key seen for the first time is seeded with 0 in the map before any adjustment.
        var score = scores[keyB]
        if (score == null) {
            scores[(pair.source() as NavBackStackEntry).key] = 0F
            score = 0F
        }

        // Example: a source scored 2 gives a different target 3 when the setting is inactive and
        // isLocked is false, and 1 otherwise. A target with the same key keeps 2, and the score is
        // still written back.
        if (!((pair.target() as NavBackStackEntry).key == (pair.source() as NavBackStackEntry).key)) {
            val settingValue = settings.isActive.value as Boolean
            score = if (!settingValue && !isLocked.value) {
                score!! + 1F
            } else {
                score!! - 1F
            }
        }
        scores[(pair.target() as NavBackStackEntry).key] = score!!

        // The three mapper functions each receive the same pair and must return ScoreLeft,
        // ScoreRight and ScoreExtra, or the casts throw.
        return ScoreEntry(
            leftMapper.invoke(pair) as ScoreLeft,
            rightMapper.invoke(pair) as ScoreRight,
            score!!,
            extraMapper.invoke(pair) as ScoreExtra
        )
    }
}
