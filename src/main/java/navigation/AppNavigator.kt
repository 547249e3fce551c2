package navigation

/** The name the main tab host (app.ui.screens.ScreenContentLambda) gives the screens' MainViewModel. */
typealias AppNavigator = app.main.MainViewModel
