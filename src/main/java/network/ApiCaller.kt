package network

/** The name SuspendActionRunner calls the safe API call under: app.api.SafeApiCall. */
typealias ApiCaller = app.api.SafeApiCall
