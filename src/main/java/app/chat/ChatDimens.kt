package app.chat

/**
 * The chat screens' dimensions, the type of the composition local `CommentDetailsScreen.Dimens` (piece .12 of the
 * first commit) and in no file: no screen provides or reads that local, so the holder has no members.
 */
class ChatDimens
