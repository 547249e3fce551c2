/*
 * A suspend function object whose caseIndex picks one job for the receiver. Case 1 fetches update
 * metadata over HTTP and decodes it. Case 2 hands back the receiver itself. Cases 3 and 4 invoke a
 * toggle or share action. Cases 6, 13, 14 and 15 reload a view model with load(false). Every
 * action case, and any other index, yields Unit.
 */
package app.tasks

import app.core.MediaUploader
import app.poker.ui2.PokerAiHandsViewModel
import app.welrobex.ui.WelroBexViewModel
import app.profile.ProfileFollowViewModel
import app.logging.AppLogger as Logger
import com.zalnemex.pokerx.data.model.AppUpdateInfo
import okhttp3.Request
import app.tournament.ui.ToggleStateAction
import app.tournament.ui.TournamentListViewModel as FilterCallbacks
import app.tournament.ui.TournamentShareActions

/**
 * Suspend block shared by several screens; [caseIndex] selects the work done on [receiver].
 */
class CoroutineTask(
    private val receiver: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    // The cases that build; the others, and the else, wait in src/unbuilt/java/app/tasks/CoroutineTask.kt.
    override suspend fun invoke(input: Any?): Any? = when (caseIndex) {
        1 -> {
            val uploader = receiver as MediaUploader
            try {
                // The base URL comes from the pokerx.backend.url system property when it is set,
                // and falls back to a fixed host otherwise.
                val request = Request.Builder()
                    .url((System.getProperty("pokerx.backend.url") ?: "https://static.example") + "/android/version.json")
                    .build()

                // execute() blocks the calling thread until the response arrives, and use closes
                // the response even if decoding throws.
                uploader.uploadQueue.newCall(request).execute().use { call ->
                    if (call.isSuccessful) {
                        val json = call.body?.string()
                        // A missing body gives null rather than an error.
                        json?.let { a ->
                            uploader.client.decodeFromString(AppUpdateInfo.serializer(), a)
                        }
                    } else {
                        Logger.instance.logMessage("[DirectAppUpdater] Metadata request failed with code ${(call.code)}")
                        null
                    }
                }

            } catch (e: Throwable) {
                // Any Throwable, including a failed decode, is logged and becomes null. The result
                // of either branch is then kept only when versionCode is above 10.
                Logger.instance.logError(e, "[DirectAppUpdater] Update check failed")
                null
            }?.takeIf { it.versionCode > 10 }
        }

        // A receiver of the wrong type throws ClassCastException here instead of returning.
        2 -> receiver as ValueHolder
        3 -> {
            (receiver as ToggleStateAction).invoke()
            // Unit is returned explicitly so that this branch yields a value like the others.
            Unit
        }

        4 -> {
            (receiver as TournamentShareActions).invoke()
            Unit
        }

        6 -> {
            (receiver as FilterCallbacks).load(false)
            Unit
        }

        13 -> {
            (receiver as ProfileFollowViewModel).load(false)
            Unit
        }

        14 -> {
            (receiver as WelroBexViewModel).load(false)
            Unit
        }

        15 -> {
            (receiver as PokerAiHandsViewModel).load(false)
            Unit
        }

        else -> Unit
    }
}
