package app.ui.style

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes of a comment row (PostDetailsScreenKt passes the defaults). */
class CommentItemStyle(val nameSize: TextUnit = 15.sp, val textSize: TextUnit = 15.sp)

/** Text size of a like row. */
class LikeItemStyle(val nameSize: TextUnit = 15.sp)

/** Text size of a session result card. */
class SessionCardStyle(val textSize: TextUnit = 14.sp)
