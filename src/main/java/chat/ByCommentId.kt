package chat

/** The comment details source by id, under the name the route table uses. */
typealias ByCommentId = app.chat.ById
