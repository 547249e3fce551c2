package app.main

import app.welvaro.MediaType

/**
 * A media item of the post being published or edited (in no file; written from its calls): the publish
 * send (app.viewmodel.ViewModelCoroutine.sendMediaMessages) posts an item that has both its URL and its
 * thumbnail again as it is, and the preview (app.callbacks.FunctionAdapter) finds one by [id] among the
 * items that are not [hidden].
 */
data class CommentItem(
    val id: String,
    val mediaType: MediaType,
    val url: String?,
    val thumbnail: String?,
    val duration: Int? = null,
    val hidden: Boolean = false,
)
