/*
 * Holds a token's type, start and end offsets, and two indices.
 */
package parser.util

import resource.StringResource

data class TokenInfo(
    val type: StringResource?,
    val tokenStart: Int,
    val tokenEnd: Int,
    val rawIndex: Int,
    val normIndex: Int
)
