/*
 * Walks group tables from a starting group up to the root and records one entry per level into a
 * NodeListWriter. It also searches a reader's groups depth-first for a keyed reference group
 * matching a target, and builds and caches a star-outline vector icon. Group data is an int array
 * with five ints per group. Offset 1 holds flag bits, and offset 3 holds how many groups the group
 * spans.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.actions.ComposerCompanion
import app.actions.GroupMarkers
import app.actions.KeyRef
import app.actions.NodeTable
import app.actions.ParentKey
import app.actions.RefValue
import app.actions.TableReader
import app.collection.RingBuffer
import app.support.NodeListWriter
import kotlin.collections.emptyList

/**
 * Returns one entry per level from token up to the root, or an empty list if the table is closed
 * or has no groups.
 */
fun collectNodes(table: NodeTable, key: Int?, token: Int, root: Int?): List<Any?> {
    if (table.closed || table.groupCount() == 0) return emptyList()
    val list = NodeListWriter(table)
    // Without an explicit root, the walk starts at the table's current parent. If that is
    // negative, it looks up token's parent instead.
    var s = root ?: run {
        var parent = table.parent
        if (parent < 0) parent = table.parentOf(table.groups, token)
        parent
    }
    // The default value for the first entry counts the slots from token's data start to slotsEnd,
    // plus any pending slots buffered for token. For example, slotsEnd 40, data index 32 and 3
    // pending gives 11.
    var k: Any? = key ?: (table.slotsEnd - table.dataIndex(table.groups, table.address(token)) +
            ((table.pendingSlots?.get(token) as RingBuffer?)?.size ?: 0))
    var j = s
    var i = token
    val startSlot = table.address(token) * 5
	// If token's address lies inside the group array, token is recorded first. Otherwise the walk
	// starts one level up at s, and s moves on to its parent.
	if (startSlot < table.groups.size) {
		j = table.groupKey(token)
	} else {
		val next = if (s >= 0) table.parentOf(table.groups, s) else s
		j = table.groupKey(s)
		i = s
		s = next
	}
    while (i >= 0) {
        val address = table.address(i)
        val flags = table.groups[address * 5 + 1]
        // Only groups with flag bit 29 set have an object key read. The others get
        // ComposerCompanion.Empty.
        val label = if (flags and (1 shl 29) != 0) table.objectKey(i) else ComposerCompanion.Empty
        list.addEntry(j, label, table.groupInfo(i), k)
        // Each later entry receives the anchor of the group recorded just before it.
        k = table.anchor(i)
        if (s >= 0) {
            val next = table.parentOf(table.groups, s)
            j = table.groupKey(s)
            i = s
            s = next
        } else {
            // A negative parent makes i negative, so the loop ends after this entry.
            i = s
        }
    }
    return list.entries
}

/**
 * Searches groups in [start, end) and returns the first index whose first slot holds a RefValue
 * wrapping a ParentKey with ref equal to target. Returns null if none matches.
 */
fun findMatchingIndex(reader: TableReader, target: KeyRef, start: Int, end: Int): Int? {
    val groups = reader.groups
    var i = start
    while (i < end) {
        val p = i + groups[i * 5 + 3]
        // groups keyed 206 keep the value to compare in their first slot
        if (reader.hasKeyData(i) && reader.groupKey(i) == 206 && reader.objectKey(groups, i) == GroupMarkers.reference) {
            val e = reader.groupSlot(i, 0)
            if ((e as? RefValue<*>)?.value.let { if (it is ParentKey) it else null }?.ref == target) return i
        }
        // Children are searched only when the group carries a mark, so unmarked subtrees are
        // skipped.
        if (reader.containsMark(i)) {
            findMatchingIndex(reader, target, i + 1, p)?.let { return it }
        }
        // Jumps past the whole group, including any children already searched.
        i = p
    }
    return null
}

/**
 * Cache for createStarBorderIcon; it stays null until the first build.
 */
var starBorderVector: ImageVector? = null

/**
 * Builds the 24 by 24 outlined star once and returns the cached vector on later calls.
 */
fun createStarBorderIcon(): ImageVector =
	starBorderVector ?: ImageVector.Builder(
		name = "Filled.StarBorder",
		defaultWidth = 24.dp,
		defaultHeight = 24.dp,
		viewportWidth = 24f,
		viewportHeight = 24f,
	).apply {
		path(
			fill = SolidColor(Color.Black),
			pathFillType = PathFillType.NonZero,
		) {
			moveTo(22f, 9.24f)
			lineToRelative(-7.19f, -0.62f)
			lineTo(12f, 2f)
			lineTo(9.19f, 8.63f)
			lineTo(2f, 9.24f)
			lineToRelative(5.46f, 4.73f)
			lineTo(5.82f, 21f)
			lineTo(12f, 17.27f)
			lineTo(18.18f, 21f)
			lineToRelative(-1.63f, -7.03f)
			lineTo(22f, 9.24f)
			close()
			// The inner contour is traced in the opposite direction to the outer one, so the
			// NonZero fill leaves the centre hollow.
			moveTo(12f, 15.4f)
			lineToRelative(-3.76f, 2.27f)
			lineToRelative(1f, -4.28f)
			lineToRelative(-3.32f, -2.88f)
			lineToRelative(4.38f, -0.38f)
			lineTo(12f, 6.1f)
			lineToRelative(1.71f, 4.04f)
			lineToRelative(4.38f, 0.38f)
			lineToRelative(-3.32f, 2.88f)
			lineToRelative(1f, 4.28f)
			lineTo(12f, 15.4f)
			close()
		}
	}.build().also { starBorderVector = it }

/**
 * Reads through a TableReader and records each level from group upward. The first entry's last
 * value is child. Each later entry gets the anchor of the group recorded before it.
 */
fun collectParents(reader: TableReader, group: Int, child: Int?): ArrayList<Any?> {
    var k: Any? = child
    val writer = NodeListWriter(reader)
    var j = reader.parent(group)
    var i = reader.anchor(group)
    var up = group
    while (up >= 0) {
        val label = if (reader.hasObjectKey(up)) reader.objectKey(reader.groups, up) else ComposerCompanion.Empty
		writer.addEntry(reader.groupKey(up), label, reader.table.groupInfo(up), k)
        if (j >= 0) {
            val ni = reader.anchor(j)
            val nj = reader.parent(j)
            k = i
            i = ni
            up = j
            j = nj
        } else {
            // At the root, up becomes negative, so the loop stops after this entry.
            up = j
            k = i
        }
    }
    return writer.entries as ArrayList<Any?>
}
