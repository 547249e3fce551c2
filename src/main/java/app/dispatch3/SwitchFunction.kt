/*
 * Implements one function object whose integer kind selects one of many small actions on its
 * single argument. The actions are reading or clearing session tracker tables through a Database,
 * formatting a byte as hex, drawing dashed rounded outlines into a DrawScope, setting a holder's
 * ready flag, or pulling a number out of a chart point. Each branch casts the argument to the type
 * it expects, so callers must pair kind with a matching argument or the cast throws
 * ClassCastException. Branches that produce a value return it at once, and the rest fall through
 * to return Unit. The packing helpers build the two-part corner radius that the drawing branches
 * pass.
 */
package app.dispatch3

import android.graphics.DashPathEffect
import app.drawing.DrawScope
import app.drawing.StrokeSpec
import app.graphics.ColorAlpha
import app.graphics.PathEffectStyle
import app.graphics.withAlpha
import app.theme.AppColors
import com.zalnemex.pokerx.data.model.SessionTrackerChartMetricPoint
import com.zalnemex.pokerx.data.model.SessionTrackerChartProfitPoint
import kotlinx.serialization.json.JsonBuilder as StateHolder
import app.sqlite.Database
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import app.media.CursorColumns
import app.sqlite.getString
import app.sqlite.moveToNext
import app.sqlite.query

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

/**
 * Recovers the first float given to packFloats by shifting the high 32 bits down; for example
 * packFloats(8f, 4f).highFloat() is 8f.
 */
private fun Long.highFloat(): Float = Float.fromBits((this shr 32).toInt())

/**
 * Masks off the high half and reads the low 32 bits as a float, giving back the second argument of
 * packFloats.
 */
private fun Long.lowFloat(): Float = Float.fromBits((this and 0xffffffffL).toInt())

/**
 * kind is fixed at construction and is read on every invoke to choose the branch.
 */
class SwitchFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    // The suppression covers the casts of p1, whose type is only implied by kind.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Branches without their own return leave the when and reach the final return Unit.
        when (kind) {
            0 -> {
                val db = p1 as Database
                // Reads stakeId for at most the 50 newest sessions, newest first by startTime; a
                // NULL column is kept as a null entry, so the list has one entry per row.
                val c1 = db.query("SELECT stakeId FROM session_tracker_session ORDER BY startTime DESC LIMIT 50")
                    val list1 = mutableListOf<String?>()
                    // use closes the cursor even if reading throws.
                    c1.use { c1 ->
                        while (c1.moveToNext()) list1.add(if (c1.isNull(0)) null else c1.getString(0))
                    }
                    return list1
            }
            1 -> {
                val db = p1 as Database
                // Same shape as kind 0 but for locationId, and entries are read with getString
                // alone, without the isNull check used there.
                val c2 = db.query("SELECT locationId FROM session_tracker_session ORDER BY startTime DESC LIMIT 50")
                    val list2 = mutableListOf<String>()
                    c2.use { c2 ->
                        while (c2.moveToNext()) list2.add(c2.getString(0))
                    }
                    return list2
            }
            2 -> {
                val db = p1 as Database
                // The delete is issued through query, and the cursor is stepped once inside use,
                // which then closes it; nothing is returned here, so the call yields Unit.
                db.query("DELETE FROM session_tracker_session").use { c -> c.moveToNext() }
            }
            3 -> {
                val db = p1 as Database
                // Column indexes are resolved by name before reading, so the mapping does not
                // depend on the column order that SELECT * produces.
                return db.query("SELECT * FROM session_tracker_setting LIMIT 1").use { it ->
                        val i1 = CursorColumns.columnIndex(it, "id")
                        val i2 = CursorColumns.columnIndex(it, "version")
                        val i3 = CursorColumns.columnIndex(it, "currencyCode")
                        val i4 = CursorColumns.columnIndex(it, "startingBankroll")
                        val i5 = CursorColumns.columnIndex(it, "createdAt")
                        val i6 = CursorColumns.columnIndex(it, "updatedAt")
                        // Only the first row is read because the query is limited to one; an empty
                        // table yields null instead of a model.
                        if (it.moveToNext()) {
                            SessionTrackerSettingModel(
                                id = it.getString(i1),
                                version = it.getString(i2),
                                currencyCode = it.getString(i3),
                                startingBankroll = it.getLong(i4),
                                createdAt = it.getString(i5),
                                updatedAt = it.getString(i6),
                            )
                        } else {
                            null
                        }
                    }
            }
            4 -> {
                val db = p1 as Database
                db.query("DELETE FROM session_tracker_setting").use { c -> c.moveToNext() }
            }
            5 -> {
                val db = p1 as Database
                // Loads every stake row with no ordering; straddle and ante are the only columns
                // checked for NULL and mapped to null.
                val c3 = db.query("SELECT * FROM session_tracker_stake")
                    val list3 = mutableListOf<SessionTrackerStakeModel>()
                    c3.use { c3 ->
                        val i1 = CursorColumns.columnIndex(c3, "id")
                        val i2 = CursorColumns.columnIndex(c3, "userId")
                        val i3 = CursorColumns.columnIndex(c3, "smallBlind")
                        val i4 = CursorColumns.columnIndex(c3, "bigBlind")
                        val i5 = CursorColumns.columnIndex(c3, "straddle")
                        val i6 = CursorColumns.columnIndex(c3, "ante")
                        val i7 = CursorColumns.columnIndex(c3, "createdAt")
                        val i8 = CursorColumns.columnIndex(c3, "updatedAt")
                        while (c3.moveToNext()) {
                            list3.add(
                                SessionTrackerStakeModel(
                                    id = c3.getString(i1),
                                    userId = c3.getString(i2),
                                    smallBlind = c3.getString(i3),
                                    bigBlind = c3.getString(i4),
                                    straddle = if (c3.isNull(i5)) null else c3.getString(i5),
                                    ante = if (c3.isNull(i6)) null else c3.getString(i6),
                                    createdAt = c3.getString(i7),
                                    updatedAt = c3.getString(i8),
                                )
                            )
                        }
                    }
                    // An empty table gives an empty list, not null.
                    return list3
            }
            6 -> {
                val db = p1 as Database
                db.query("DELETE FROM session_tracker_stake").use { c -> c.moveToNext() }
            }
            7 -> {
                val db = p1 as Database
                // Clears tournaments the same way kind 2 clears sessions.
                db.query("DELETE FROM session_tracker_tournament").use { c -> c.moveToNext() }
            }
            8 -> {
                val db = p1 as Database
                // Reads every tournament row, using indexes resolved by name once before the loop.
                val c4 = db.query("SELECT * FROM session_tracker_tournament")
                    val list4 = mutableListOf<SessionTrackerTournamentModel>()
                    c4.use { c4 ->
                        val i1 = CursorColumns.columnIndex(c4, "id")
                        val i2 = CursorColumns.columnIndex(c4, "userId")
                        val i3 = CursorColumns.columnIndex(c4, "name")
                        val i4 = CursorColumns.columnIndex(c4, "createdAt")
                        val i5 = CursorColumns.columnIndex(c4, "updatedAt")
                        while (c4.moveToNext()) {
                            list4.add(
                                SessionTrackerTournamentModel(
                                    id = c4.getString(i1),
                                    userId = c4.getString(i2),
                                    name = c4.getString(i3),
                                    createdAt = c4.getString(i4),
                                    updatedAt = c4.getString(i5),
                                )
                            )
                        }
                    }
                    return list4
            }
            9 -> {
                // Casts and returns the argument, so a non-Int argument throws here.
                return p1 as Int
            }
            12 -> {
                val byte = p1 as Byte
                // Masking to 0..255 keeps negative bytes at two hex digits: the byte -1 becomes ff
                // rather than a sign-extended value, and 10 becomes 0a.
                return "%02x".format(byte.toInt() and 0xFF)
            }
            13 -> {
                val scope = p1 as DrawScope
                // Draws a dashed rounded outline in the highlight colour: radius 8 packed for both
                // x and y, stroke 2, dashes of 6 on and 6 off from phase 0, each converted to
                // pixels by the scope.
                scope.drawRoundRect(color = AppColors.highlightColor, cornerRadius = packFloats(scope.toPx(8f), scope.toPx(8f)), style = StrokeSpec(width = scope.toPx(2f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(6f), scope.toPx(6f)), 0f))))
            }
            14 -> {
                val scope = p1 as DrawScope
                // The accent colour at 30 percent alpha gives a fainter outline with half the
                // radius, stroke and dash lengths of kind 13.
                scope.drawRoundRect(color = ColorAlpha.withAlpha(0.3f, AppColors.accentColor), cornerRadius = packFloats(scope.toPx(4f), scope.toPx(4f)), style = StrokeSpec(width = scope.toPx(1f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(3f), scope.toPx(3f)), 0f))))
            }
            15 -> {
                val scope = p1 as DrawScope
                // Draws the same outline as kind 13 and kind 18.
                scope.drawRoundRect(color = AppColors.highlightColor, cornerRadius = packFloats(scope.toPx(8f), scope.toPx(8f)), style = StrokeSpec(width = scope.toPx(2f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(6f), scope.toPx(6f)), 0f))))
            }
            16 -> {
                val scope = p1 as DrawScope
                // A middle size between kind 13 and kind 14: radius 6, stroke 2 and dashes of 5.
                scope.drawRoundRect(color = AppColors.highlightColor, cornerRadius = packFloats(scope.toPx(6f), scope.toPx(6f)), style = StrokeSpec(width = scope.toPx(2f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(5f), scope.toPx(5f)), 0f))))
            }
            17 -> {
                val scope = p1 as DrawScope
                // Identical to kind 14 and kind 23.
                scope.drawRoundRect(color = ColorAlpha.withAlpha(0.3f, AppColors.accentColor), cornerRadius = packFloats(scope.toPx(4f), scope.toPx(4f)), style = StrokeSpec(width = scope.toPx(1f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(3f), scope.toPx(3f)), 0f))))
            }
            18 -> {
                val scope = p1 as DrawScope
                scope.drawRoundRect(color = AppColors.highlightColor, cornerRadius = packFloats(scope.toPx(8f), scope.toPx(8f)), style = StrokeSpec(width = scope.toPx(2f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(6f), scope.toPx(6f)), 0f))))
            }
            21 -> {
                val state = p1 as StateHolder
                // Sets ready on the holder and then falls through to return Unit.
                state.ready = true
            }
            23 -> {
                val scope = p1 as DrawScope
                // Same faint accent outline as kind 14.
                scope.drawRoundRect(color = ColorAlpha.withAlpha(0.3f, AppColors.accentColor), cornerRadius = packFloats(scope.toPx(4f), scope.toPx(4f)), style = StrokeSpec(width = scope.toPx(1f), pathEffect = PathEffectStyle(DashPathEffect(floatArrayOf(scope.toPx(3f), scope.toPx(3f)), 0f))))
            }
            27 -> {
                // Returns the argument unchanged, null included.
                return p1
            }
            28 -> {
                val point7 = p1 as SessionTrackerChartMetricPoint
                // Widens the point's index to Double, so index 3 gives 3.0.
                return point7.index.toDouble()
            }
            else -> {
                // Every kind not matched above, including numbers with no branch such as 10, 11 or
                // 19, lands here and requires a profit point.
                val point6 = p1 as SessionTrackerChartProfitPoint
                // Returns the running cumulative value as a Double.
                return point6.cumulative.toDouble()
            }
        }
        // Reached only by the branches that do not return themselves: the deletes, the drawing
        // calls and kind 21.
        return Unit
    }
}
