package app.main

import android.graphics.Bitmap
import app.welvaro.MediaType as MediaKind
import java.io.File

/**
 * What PublishPostViewModel keeps for a post in the making, written from its uses there: the media
 * cards, the session attached to the post and the step of the session picker. The view model names
 * them CardItemData, Modifier2, PointerInputBlock, CarouselLambda (the manual source), TextClassifierCache and
 * SessionFormState (the aliases below).
 */
data class PublishPostMediaItem(
    val mediaType: MediaKind,
    val isProcessing: Boolean = false,
    val media: File? = null,
    val thumbnail: Bitmap? = null,
    val size: Int? = null,
)

/** Where the attached session comes from: a tracked session (by id) or one entered by hand. */
sealed interface PublishPostSessionSource {
    data class Tracked(val sessionId: String) : PublishPostSessionSource
    object Manual : PublishPostSessionSource
}

data class PublishPostSessionData(
    val source: PublishPostSessionSource,
    val currencySymbol: String,
    val currencyCode: String,
    val durationMinutes: Int,
    val buyIn: Long,
    val cashOut: Long,
    val location: String,
    val startTime: String? = null,
    val endTime: String? = null,
    val isTournament: Boolean? = null,
    val isLive: Boolean? = null,
)

enum class PublishPostSessionStep { SELECT_SESSION }

typealias CardItemData = PublishPostMediaItem
typealias Modifier2 = PublishPostSessionData
typealias PointerInputBlock = PublishPostSessionSource.Tracked
typealias TextClassifierCache = PublishPostSessionStep
typealias SessionFormState = PublishPostManualSessionData
