/*
 * visibleStats is null for every setting and defaultVisibleStats is empty, so neither one names a
 * stat.
 */
package app.sessiontracker

import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel

/** The stats shown when the setting names none; the stored setting carries no list of its own. */
val defaultVisibleStats: List<String> = emptyList()
val SessionTrackerSettingModel.visibleStats: List<String>? get() = null
