// Stand-in under the shrunk name p6.a_2: R8's outlined throw helpers
// (the throwIllegalStateException / throwIllegalArgumentException kind).
package p6

object a_2 {
    /** throw IllegalStateException(message). */
    @JvmStatic fun o(message: String?): Nothing = throw IllegalStateException(message)

    /** throw IllegalArgumentException(message). */
    @JvmStatic fun i(message: String?): Nothing = throw IllegalArgumentException(message)

    /** throw IllegalArgumentException(message). */
    @JvmStatic fun m(message: String?): Nothing = throw IllegalArgumentException(message)
}
