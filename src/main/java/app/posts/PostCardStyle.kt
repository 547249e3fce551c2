package app.posts

/**
 * The post card's look as the search results build it (no file holds it; written from its call, which
 * sets only the width the cards take; the other values are kept as given).
 */
data class PostCardStyle(
    val color0: Long, val color1: Long, val size0: Float, val color2: Long, val size1: Float, val color3: Long,
    val size2: Float, val color4: Long, val color5: Long, @JvmField val contentWidth: Float, val defaults: Int,
)
