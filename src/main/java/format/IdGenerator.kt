/*
 * State shared by the whole process for making ids; counter starts at a random value from 0 to
 * 0xFFFFFF, which fits in 24 bits.
 */
package format

import java.security.SecureRandom

/**
 * The shared state of the 12-byte hand ids AnalyzerAction makes (seconds, five random bytes, a 24-bit counter under
 * [lock]); written from that caller, which holds the id's layout.
 */
object IdGenerator {
    @JvmField val lock = Any()
    @JvmField val random = SecureRandom()
    @JvmField var counter = random.nextInt(0x1000000)
}
