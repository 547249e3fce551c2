/*
 * Turns one kind number into one action on a CommentViewModel, so a single class can serve as
 * several no-argument click callbacks. Kinds 0 to 3 reset the composer or set a flag, kind 4
 * builds a share message and sends it on shareChannel, and any other kind flips toggleFlow.
 */
package app.posts

import com.zalnemex.pokerx.R

/** Lambdas over [CommentViewModel], picked by [kind]: reset the composer, set a flag, share the post, or toggle a state. */
class ShareAndToggleAction(private val owner: CommentViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.resetComposer()
            1 -> owner.isRepliesLoadingFlow.value = true
            2 -> owner.replyTextFlow.value = true
            3 -> owner.replyTextFlow.value = false
            4 -> {
                val context = owner.appContext
                val me = owner.userFlow.value?.pokerXId.orEmpty()
                val t = owner.titleFlow.value
                val c = owner.contentFlow.value
                val tt = owner.translatedTitleFlow.value.orEmpty()
                val tc = owner.translatedContentFlow.value.orEmpty()
                // A translation wins when present and is cut to 80 characters, so a 120-character
                // translated title is shared as its first 80 characters.
                val title = if (tt.isNotEmpty()) tt.take(80) else t
                val content = if (tc.isNotEmpty()) tc.take(80) else c
                // News posts always use the news template with the title. Other posts fall back
                // from title to content and then to a message with no content.
                val postText = if (owner.postKindFlow.value == "news") {
                    context.getString(R.string.Share_SharePostNewsMsg, title)
                } else {
                    if (title.isNotEmpty()) context.getString(R.string.Share_SharePostMsg, me, title.take(80))
                    else if (content.isNotEmpty()) context.getString(R.string.Share_SharePostMsg, me, content.take(80))
                    else context.getString(R.string.Share_SharePostNoContentMsg, me)
                }
                val imgViewUrl = owner.userFlow.value?.avatar.orEmpty()
                // When the post has no media thumbnail, the avatar from userFlow is used instead.
                val postImg = owner.mediaItemsFlow.value?.firstOrNull()?.thumbUrl.orEmpty()
                owner.shareChannel.trySend(
                    PostDetailsShareIntent(postText, "https://app.example/links/posts/${owner.postIdFlow.value}", postImg.ifEmpty { imgViewUrl })
                )
            }
            else -> owner.toggleFlow.value = !owner.toggleFlow.value
        }
    }
}
