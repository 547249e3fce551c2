/*
 * Holds no state; its constructor accepts a nullable marker and discards it.
 */
package app.util

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsMarkerHolder(marker: DefaultConstructorMarker?)
