package app.posts

/** Where the post details screen takes its post from: ByPostId (loaded by id) or ByPostResult (already loaded). */
sealed class ActionLambda
