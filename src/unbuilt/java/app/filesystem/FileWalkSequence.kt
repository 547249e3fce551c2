/*
 * A lazy Sequence of files that holds the walk settings: the root, a direction that is top-down by
 * default, callbacks for enter, leave and fail, and a depth cap that is unlimited by default.
 */
package app.filesystem

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection
import kotlin.sequences.Sequence

public class FileWalkSequence internal constructor(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val onEnter: (File) -> Boolean,
    val onLeave: (File) -> Unit,
    val onFail: (File, IOException) -> Unit,
    val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {
    /**
     * Each call builds a new FileWalkIterator over this same configuration.
     */
    override fun iterator(): Iterator<File> = FileWalkIterator(this)
}
