/*
 * Reads a value from a TreeNode at a fixed index, using valueAt for kinds 0 to 3 and
 * alternateValueAt for any other kind.
 */
package app.delegates

import app.nodes.TreeNode

class IndexedLambda(@JvmField val index: Int, @JvmField val kind: Int) : (TreeNode) -> Any? {
  override fun invoke(o: TreeNode): Any? =
      when (kind) {
        0 -> o.valueAt(index)
        1 -> o.valueAt(index)
        2 -> o.valueAt(index)
        3 -> o.valueAt(index)
        else -> o.alternateValueAt(index)
      }
}
