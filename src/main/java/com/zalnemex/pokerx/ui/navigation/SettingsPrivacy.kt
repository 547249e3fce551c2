/*
 * Argument-free route object; its serialized form carries no fields, only the type.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
data object SettingsPrivacy : NavigationRoute
