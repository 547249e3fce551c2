/*
 * Route naming what to report by a target type and ID, both passed as plain strings.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.Report")
data class Report(val targetType: String, val targetID: String) : NavigationRoute
