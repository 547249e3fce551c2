package app.welrobex.ui

/** The name MultiLambda 0 (the recording screen's check / call) calls the recording view model by. */
typealias WelroBexState = WelroBexViewModel4
