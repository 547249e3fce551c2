/*
 * Pairs a file with its text as a tracker callback; equality and hashing use both values.
 */
package app.sessiontracker2

import java.io.File

data class CsvFile(val file: File, val text: String) : TrackerCallback {
    override fun hashCode(): Int = text.hashCode() * 31 + file.hashCode()

    override fun toString(): String = "CsvFile(text=$text, file=$file)"
}
