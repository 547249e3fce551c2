package app.media

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The name under which the shrunk code reaches Firebase's app-wide analytics instance
 * (Firebase.analytics); here it holds the FirebaseAnalytics stand-in.
 */
object AnalyticsHolder {
    @JvmField
    val analytics = FirebaseAnalytics()
}
