/*
 * Holds composable lambda objects and two functions written directly against the Composer: a media
 * thumbnail with play, duration or GIF badges, and a post card with a thumbnail, title, date chip,
 * divider and body text. Each function opens a restart group and combines per-argument change
 * marks into a dirty value. The body runs only when shouldExecute allows it, and the layout nodes
 * are built by hand with startReusableNode, createNode or useNode, the node setters and endNode.
 * Every start call has a matching end call on every path, and the closing restart group is given a
 * restart object that holds the arguments, so Compose can call the function again.
 */
package app.ui.profile

import android.content.Context
import app.locals.AndroidCompositionLocals_androidKt
import app.tasks.RestartLambda
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.MediaItemResult
import com.zalnemex.pokerx.data.model.PostResult
import app.poker.ui.b4
import app.poker.ui.q6_2
import app.poker.ui.r8_2
import app.tournament.ui.PostCardActions
import java.util.Locale
import app.ui.lambdas.ComposableContentLambda
import app.media.lg_2
import app.ui.h6_2
import app.ui.i6_2
import app.welvaro.MediaKind
import app.welvaro.NewsCardSetting
import app.theme.AppColors
import app.format.DateParser
import androidx.compose.runtime.Composer

// Composable lambda singletons and render functions for media thumbnails,
// post cards and playing-card images.
object WelroBexComposables {

    /**
     * Each field wraps a ComposableContentLambda with its own case number, 8 to 29 in order,
     * passed to u2.c_2 with false and a fixed key. What each one draws is chosen by that case
     * number, not by the field's name.
     */
    @JvmField
    val composableBlock1 = u2.c_2(ComposableContentLambda(8), false, -1574029384)

    @JvmField
    val composableBlock10 = u2.c_2(ComposableContentLambda(9), false, 438071535)

    @JvmField
    val Body = u2.c_2(ComposableContentLambda(10), false, 1291352896)

    @JvmField
    val cardTitleStyle = u2.c_2(ComposableContentLambda(11), false, 752556969)

    @JvmField
    val LocalMediaPadding = u2.c_2(ComposableContentLambda(12), false, -261817408)

    @JvmField
    val cardLabelStyle = u2.c_2(ComposableContentLambda(13), false, -1404751525)

    @JvmField
    val composableBlock14 = u2.c_2(ComposableContentLambda(14), false, -372964811)

    @JvmField
    val bodyStyle = u2.c_2(ComposableContentLambda(15), false, 1097362347)

    @JvmField
    val LocalMediaShape = u2.c_2(ComposableContentLambda(16), false, -96585031)

    @JvmField
    val HandColorsLocal = u2.c_2(ComposableContentLambda(17), false, 1439052833)

    @JvmField
    val LocalCommentTypography = u2.c_2(ComposableContentLambda(18), false, -462513170)

    @JvmField
    val composableBlock19 = u2.c_2(ComposableContentLambda(19), false, -1939773659)

    @JvmField
    val composableBlock20 = u2.c_2(ComposableContentLambda(20), false, -2096063276)

    @JvmField
    val DefaultShape = u2.c_2(ComposableContentLambda(21), false, 2073282566)

    @JvmField
    val AccentColor = u2.c_2(ComposableContentLambda(22), false, 917878861)

    @JvmField
    val DividerLambda = u2.c_2(ComposableContentLambda(23), false, 474793667)

    @JvmField
    val ActionLambda = u2.c_2(ComposableContentLambda(24), false, 1612771025)

    @JvmField
    val SubtitleLambda = u2.c_2(ComposableContentLambda(25), false, -1991922442)

    @JvmField
    val BoardColorLocal = u2.c_2(ComposableContentLambda(26), false, -1870813504)

    @JvmField
    val LocalMediaIcon = u2.c_2(ComposableContentLambda(27), false, 350291433)

    @JvmField
    val composableBlock28 = u2.c_2(ComposableContentLambda(28), false, 1382420466)

    @JvmField
    val composableBlock29 = u2.c_2(ComposableContentLambda(29), false, 1515320183)

    /**
     * The last two fields wrap SharedLambda instead, with cases 0 and 1.
     */
    @JvmField
    val FooterLambda = u2.c_2(SharedLambda('\u0000', 0), false, 1992515630)

    @JvmField
    val composableBlockEnd = u2.c_2(SharedLambda('\u0000', 1), false, -446189164)

    /**
     * Media thumbnail box of borderWidth by borderHeight with the surfaceMuted colour under the
     * image. A video gets a centred play icon and, when it has a duration, an m:ss badge at the
     * bottom end; a GIF gets a label badge there instead.
     */
    @JvmStatic
    fun renderMediaItem(
        item: MediaItemResult,
        borderWidth: Float,
        borderHeight: Float,
        composer: Composer,
        changed: Int
    ) {
        val bottomEnd = a3.d_2.i0
        composer.startRestartGroup(1269035672)
        // Each argument adds a changed or unchanged mark on top of the caller's flags: 4 or 2 for
        // item, 32 or 16 for borderWidth, and 256 or 128 for borderHeight.
        val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(borderWidth)) 32 else 16) or
            (if (composer.changed(borderHeight)) 256 else 128)
        // When shouldExecute says nothing relevant changed, the whole body is skipped, badges
        // included.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val base = a3.q_2.b
            val sized = androidx.compose.foundation.layout.b.g(
                androidx.compose.foundation.layout.b.s(base, borderWidth), borderHeight
            )
            // inset, 4, goes both into the clip-shape call here and later into the badge placement
            // calls.
            val inset = 4f
            val clipped = e3.f_2.b(sized, q1.f_2.b(inset))
            val placeholderColor = AppColors.surfaceMuted
            val rectangle = h3.y_2.b_2
            val boxModifier = c1.s_2.g(clipped, placeholderColor, rectangle)
            val boxPolicy = i1.q_2.d(a3.d_2.d, false)
            val boxHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = a3.a_2.c(boxModifier, composer)
            val constructor = z3.g_2.b
            // The box node is reused when one exists at this slot and created only while
            // inserting. The setters after it give it a measure policy, locals, a key hash and a
            // modifier, and endNode near the end closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer)
            m2.k_2.D(boxLocals, z3.g_2.e, composer)
            m2.k_2.u(composer, boxHash, z3.g_2.g)
            m2.k_2.z(composer, z3.g_2.h)
            m2.k_2.D(boxMaterialized, z3.g_2.d, composer)
            // The item's fields are read once here, and type decides which badges appear.
            val thumbUrl = item.thumbUrl
            val type = item.type
            val duration = item.duration

            // Thumbnail
            me.e2.a(
                thumbUrl,
                androidx.compose.foundation.layout.b.p(base, borderWidth, borderHeight),
                x3.h_2.a,
                composer,
                1572912,
                1976
            )
            val video = MediaKind.VIDEO
            val boxScope = i1.v_2.a

            // Video play icon
            if (type == video) {
                composer.startReplaceGroup(1147854298)
                val playIcon = ne.i_2.a()
                val white = h3.s_2.d
                // Play icon centred and sized at a 5.5th of the width, so 110 wide gives 20.
                b4.b(
                    playIcon,
                    null,
                    androidx.compose.foundation.layout.b.o(boxScope.a(base, a3.d_2.w), borderWidth / 5.5f),
                    white,
                    composer,
                    3120,
                    0
                )
            } else {
                composer.startReplaceGroup(1129116100)
            }
            // Both branches open a replace group, so this end call always has a partner.
            composer.endReplaceGroup()

            // Duration badge for videos, formatted as m:ss
            if (type == video && duration != null) {
                composer.startReplaceGroup(1148245363)
                // Splits the duration in seconds into m:ss: 125 gives "2:05", and 3700 gives
                // "61:40" because minutes are not capped. Locale.US keeps the digits ASCII.
                val minutes = duration / 60
                val seconds = duration % 60
                val text = String.format(Locale.US, "%d:%02d", minutes, seconds)
                val white = h3.s_2.d
                val fontSize = lg_2.e(10)
                val fontWeight = o4.j_2.w
                r8_2.b(
                    text,
                    i1.d_2.C(
                        c1.s_2.g(
                            e3.f_2.b(i1.d_2.B(boxScope.a(base, bottomEnd), inset), q1.f_2.a),
                            h3.s_2.b(0.24f, h3.s_2.b),
                            rectangle
                        ),
                        6f,
                        2f
                    ),
                    white, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262056
                )
                composer.endReplaceGroup()
            } else {
                // GIF badge
                if (type == MediaKind.GIF) {
                    // Reached only when the item is not a video with a duration. A video without a
                    // duration gets no badge at all.
                    composer.startReplaceGroup(1148937128)
                    val text = i6_2.a(R.string.PostCard_LabelGIF, composer)
                    val white = h3.s_2.d
                    val fontSize = lg_2.e(10)
                    val fontWeight = o4.j_2.w
                    r8_2.b(
                        text,
                        i1.d_2.C(
                            c1.s_2.g(
                                e3.f_2.b(i1.d_2.B(boxScope.a(base, bottomEnd), inset), q1.f_2.a),
                                h3.s_2.b(0.24f, h3.s_2.b),
                                rectangle
                            ),
                            8f,
                            2f
                        ),
                        white, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1597824, 0, 262056
                    )
                } else {
                    composer.startReplaceGroup(1129116100)
                }
                composer.endReplaceGroup()
            }
            // Closes the box node opened above.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // MediaThumbnailRestart carries the arguments and the caller's flags, so the function
            // can run again with them.
            scope.updateScope(MediaThumbnailRestart(item, borderWidth, borderHeight, changed, 0))
        }
    }

    /**
     * Post card. Deleted posts draw nothing; the others get a shadowed, bordered, clickable column
     * holding a row with an optional thumbnail plus the title and date, then a hairline divider
     * and the body text.
     */
    @JvmStatic
    fun renderPostCard(
        post: PostResult,
        settings: NewsCardSetting,
        actions: PostCardActions,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1577481560)
        // post and actions are compared by instance and settings by equality; each adds its
        // changed or unchanged mark as in renderMediaItem.
        val dirty = changed or (if (composer.changedInstance(post)) 4 else 2) or (if (composer.changed(settings)) 32 else 16) or
            (if (composer.changedInstance(actions)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()

            // Skip deleted posts
            if (post.deletedAt != null) {
                // A deleted post closes the restart group and registers the restart before
                // returning, because every exit must end the group it opened.
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(PostCardRestart(post, settings, actions, changed, 0))
                }
                return
            }

            // The display title or content is used only when non-empty; an empty one falls back to
            // the plain field.
            val title = post.displayTitle?.takeIf { it.length > 0 } ?: post.title
            val subtitle = post.displayContent?.takeIf { it.length > 0 } ?: post.content
            // Only the first media item is considered, and only when its thumbUrl is non-empty;
            // otherwise the card has no thumbnail.
            val thumbnailItem = post.mediaItems?.firstOrNull()?.takeIf { it.thumbUrl.length > 0 }
            val parsedDate = DateParser.parse(post.createdAt)
            val thumbWidth = settings.thumbnailWidth
            val cornerRadius = settings.cornerRadius
            // Thumbnail height follows the width: ratio 0.75 and width 96 give 72.
            val thumbHeight = settings.thumbnailAspectRatio * thumbWidth
            val base = a3.q_2.b
            val fullWidth = androidx.compose.foundation.layout.b.e(base, 1.0f)
            val cardShape = q1.f_2.b(cornerRadius)
            val black = h3.s_2.b
            val ambientColor = h3.s_2.b(0.2f, black)
            val spotColor = h3.s_2.b(0.2f, black)
            val smallGap = 6f
            val shadowed = e3.f_2.b(
                e3.f_2.i(fullWidth, smallGap, cardShape, ambientColor, spotColor, 4),
                q1.f_2.b(cornerRadius)
            )
            val backgroundColor = settings.backgroundColor
            val rectangle = h3.y_2.b_2
            val withBackground = c1.s_2.g(shadowed, backgroundColor, rectangle)
            val hairline = 1f
            val white = h3.s_2.d
            val bordered = c1.s_2.i(withBackground, hairline, h3.s_2.b(0.06f, white), q1.f_2.b(cornerRadius))
            // The click lambda is rebuilt when actions changed, shown by the 256 mark set above,
            // or when the post instance changed. Otherwise the remembered PostClickLambda, which
            // holds actions and post, is reused.
            val clickInvalid = ((dirty and 0x380) == 256) or composer.changedInstance(post)
            var onClick = composer.rememberedValue()
            if (clickInvalid || onClick === m2.p_2.a) {
                onClick = PostClickLambda(actions, post, 1)
                composer.updateRememberedValue(onClick)
            }
            val clickable = c1.s_2.m(bordered, false, null, onClick as () -> Unit, 15)
            val padding = 12f
            // 12 of padding inside the card, then a column with 10 between its children.
            val padded = i1.d_2.C(clickable, padding, padding)
            val gap = 10f
            val columnArrangement = i1.j_2.h(gap)
            val start = a3.d_2.m0
            val columnPolicy = i1.x_2.a(columnArrangement, start, composer, 6)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = a3.a_2.c(padded, composer)
            val constructor = z3.g_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = z3.g_2.f
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer)
            val setLocals = z3.g_2.e
            m2.k_2.D(columnLocals, setLocals, composer)
            val setHash = z3.g_2.g
            m2.k_2.u(composer, columnHash, setHash)
            val applyHash = z3.g_2.h
            m2.k_2.z(composer, applyHash)
            val setModifier = z3.g_2.d
            m2.k_2.D(columnMaterialized, setModifier, composer)

            // Full-width row inside the column that holds the thumbnail and the text column, 10
            // apart.
            val rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
            val rowPolicy = i1.e2.a(i1.j_2.h(gap), a3.d_2.j0, composer, 54)
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = a3.a_2.c(rowModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer)
            m2.k_2.D(rowLocals, setLocals, composer)
            d0.w1_2.t(rowHash, composer, setHash, composer, applyHash)
            m2.k_2.D(rowMaterialized, setModifier, composer)

            // Thumbnail with gradient overlay
            if (thumbnailItem != null) {
                // The thumbnail box is opened only when there is a thumbnail item. It holds the
                // image, a gradient overlay and, for videos, a play icon, and its node is closed
                // before the replace group ends.
                composer.startReplaceGroup(559306032)
                val thumbBox = e3.f_2.b(
                    androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.b.s(base, thumbWidth), thumbHeight
                    ),
                    q1.f_2.b(8f)
                )
                val boxPolicy = i1.q_2.d(a3.d_2.d, false)
                val boxHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = a3.a_2.c(thumbBox, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                m2.k_2.D(boxPolicy, setMeasurePolicy, composer)
                m2.k_2.D(boxLocals, setLocals, composer)
                d0.w1_2.t(boxHash, composer, setHash, composer, applyHash)
                m2.k_2.D(boxMaterialized, setModifier, composer)
                me.e2.a(
                    thumbnailItem.thumbUrl,
                    c1.s_2.g(
                        androidx.compose.foundation.layout.b.g(
                            androidx.compose.foundation.layout.b.e(base, 1.0f), thumbHeight
                        ),
                        AppColors.surfaceMuted,
                        rectangle
                    ),
                    x3.h_2.a,
                    composer,
                    1572912,
                    1976
                )
                val overlay = androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.b.e(base, 1.0f), thumbHeight
                )
                val gradientColors = listOf(h3.s_2(h3.s_2.b(0.1f, black)), h3.s_2(h3.s_2.g))
                i1.q_2.a(c1.s_2.f(overlay, ph.a_2.A(gradientColors), null, 6), composer, 0)

                // Video play icon
                if (thumbnailItem.type == MediaKind.VIDEO) {
                    // Play icon centred at a 5.5th of thumbWidth, tinted with the primary text
                    // colour.
                    composer.startReplaceGroup(321069625)
                    val playIcon = ne.i_2.a()
                    val tint = AppColors.textPrimary
                    val center = a3.d_2.w
                    b4.b(
                        playIcon,
                        null,
                        androidx.compose.foundation.layout.b.o(i1.v_2.a.a(base, center), thumbWidth / 5.5f),
                        tint,
                        composer,
                        3120,
                        0
                    )
                } else {
                    composer.startReplaceGroup(316498613)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.startReplaceGroup(555848788)
            }
            // Closes the thumbnail's replace group; the other branch opened an empty one.
            composer.endReplaceGroup()

            if (!(1.0f > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero")
            }
            // The text column takes the row's remaining width and spaces its children 6 apart.
            val weighted = i1.o1_2(1.0f, true)
            val textColumnPolicy = i1.x_2.a(i1.j_2.h(smallGap), start, composer, 6)
            val textColumnHash = composer.compositeKeyHashCode.hashCode()
            val textColumnLocals = composer.currentCompositionLocalMap
            val textColumnMaterialized = a3.a_2.c(weighted, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            m2.k_2.D(textColumnPolicy, setMeasurePolicy, composer)
            m2.k_2.D(textColumnLocals, setLocals, composer)
            d0.w1_2.t(textColumnHash, composer, setHash, composer, applyHash)
            m2.k_2.D(textColumnMaterialized, setModifier, composer)
            val titleFontSize = settings.titleFontSize
            val fontWeight = o4.j_2.w
            // Title in the primary text colour at settings.titleFontSize.
            r8_2.b(
                title, null, AppColors.textPrimary, titleFontSize, null, fontWeight, 0L, null, null, 0L, 2, false,
                3, 0, null, composer, 1573248, 24960, 241578
            )

            // Date chip
            if (parsedDate != null) {
                // The date chip appears only when createdAt parses: a small dot, then the
                // formatted date, inside a faint pill.
                composer.startReplaceGroup(1745242548)
                val pill = q1.f_2.a
                val chipModifier = i1.d_2.C(
                    c1.s_2.g(e3.f_2.b(base, pill), h3.s_2.b(0.06f, white), rectangle),
                    8f,
                    4f
                )
                val chipPolicy = i1.e2.a(i1.j_2.h(smallGap), a3.d_2.k0, composer, 54)
                val chipHash = composer.compositeKeyHashCode.hashCode()
                val chipLocals = composer.currentCompositionLocalMap
                val chipMaterialized = a3.a_2.c(chipModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                m2.k_2.D(chipPolicy, setMeasurePolicy, composer)
                m2.k_2.D(chipLocals, setLocals, composer)
                d0.w1_2.t(chipHash, composer, setHash, composer, applyHash)
                m2.k_2.D(chipMaterialized, setModifier, composer)
                i1.q_2.a(
                    c1.s_2.g(
                        e3.f_2.b(androidx.compose.foundation.layout.b.o(base, smallGap), pill),
                        h3.s_2.b(0.18f, white),
                        rectangle
                    ),
                    composer,
                    0
                )
                val dateText = ne.h0_2.i(parsedDate)
                val dateFontSize = settings.dateFontSize
                r8_2.b(
                    dateText, null, AppColors.textSecondary, dateFontSize, null, fontWeight, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 1573248, 0, 262058
                )
                composer.endNode()
            } else {
                composer.startReplaceGroup(1739704522)
            }
            composer.endReplaceGroup()
            // These two endNode calls close the text column and then the row.
            composer.endNode()
            composer.endNode()
            // Hairline divider between the row and the body text.
            q6_2.c(hairline, 432, 1, AppColors.surfaceMuted, null, composer)
            val bodyFontSize = settings.bodyFontSize
            // Body text from subtitle, in the tertiary colour at settings.bodyFontSize.
            r8_2.b(
                subtitle, null, AppColors.textTertiary, bodyFontSize, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                null, composer, 384, 24960, 241642
            )
            // Closes the card's column node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // With no scope there is nothing to register. Otherwise the scope gets a PostCardRestart
        // with the arguments and flags, marked 1 here and 0 on the deleted-post path.
        val scope = composer.endRestartGroup() ?: return
        scope.updateScope(PostCardRestart(post, settings, actions, changed, 1))
    }
}
