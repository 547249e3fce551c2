/*
 * Reads a bundled asset document whose file name comes from a string resource, falling back to an
 * error string when it can't be read.
 */
package app.ui

import android.content.Context
import java.io.IOException

/**
 * Loads a document bundled in the assets: the file [path]/<file name>, whose name comes from a
 * string resource per language (e.g. en.md); when it can't be read, the error message instead.
 */
object DocumentLoader {
    @JvmStatic
    fun load(context: Context, fileNameRes: Int, errorMsgRes: Int, path: String): String = try {
        // A path of docs and a name of en.md open docs/en.md; use closes the reader.
        context.assets.open("$path/${context.getString(fileNameRes)}").bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        context.getString(errorMsgRes)
    }
}
