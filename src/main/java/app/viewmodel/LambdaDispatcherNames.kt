package app.viewmodel

import com.zalnemex.pokerx.data.model.AppUpdateInfo

/** LambdaDispatcher case 13 (the update dialog's message) reads the offered version as `latestVersion`; the model holds it as `versionName`. */
internal val AppUpdateInfo.latestVersion: String get() = versionName
