/*
 * Yields the payload's words list first, then base plus the position of each set bit in highBits
 * (base+0 to base+63), then in lowBits (base+64 to base+127).
 */
package collect.view

import sequence.SequenceBuilderScope

internal suspend fun longBitsCollector(payload: EventPayload, collector: SequenceBuilderScope<Long>) {
    val l1 = payload.lowBits
    
    val offset = payload.base
    val l2 = payload.highBits
    
    val payloadList = payload.words
    if (payloadList != null) {
        for (p in payloadList) {
            collector.yieldValue(p)
        }
    }
    if (l2 != 0L) {
        for (i in 0 until 64) {
            if ((1L shl i) and l2 != 0L) {
                collector.yieldValue((offset + i).toLong())
            }
        }
    }
    if (l1 == 0L) {
        return
    }
    for (i1 in 0 until 64) {
        if ((1L shl i1) and l1 != 0L) {
            // With base 100 and lowBits 0b101, this yields 164 and 166.
            collector.yieldValue((offset + i1 + 64).toLong())
        }
    }
}
