package app.navigation

/** The name the side menu (SideMenuContent) gives the screens' MainViewModel. */
typealias MenuNavigator = app.main.MainViewModel
