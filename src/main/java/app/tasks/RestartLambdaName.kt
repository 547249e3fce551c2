package app.tasks

/**
 * The recorder's card image (WelroBexComposables.renderCardImage) restarts through `app.tasks.RestartLambda`, kind 21:
 * the R8 group of two-argument restart blocks that the report screen names `app.compose.RestartLambda`.
 */
typealias RestartLambda = app.compose.RestartLambda
