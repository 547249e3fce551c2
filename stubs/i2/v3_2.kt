// Stand-in under the shrunk name i2.v3_2: material3's DrawerState.
package i2

typealias v3_2 = androidx.compose.material3.DrawerState
