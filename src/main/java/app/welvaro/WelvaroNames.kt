/*
 * Gives four enums additional type names. Either name refers to the same type, so values compare
 * equal across them.
 */
package app.welvaro

// The first commit's callers also name these enums by the names of their Java copies (GameFormat.java, PayoutType.java,
// PreflopChartAccess.java and MediaKind.java stay out as second copies; each holds the companion of the enum named here).
typealias GameFormat = PreflopChartGameFormat
typealias PayoutType = PreflopChartPayoutType
typealias PreflopChartAccess = PreflopChartFreeAccess
typealias MediaKind = MediaType
