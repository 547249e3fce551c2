package com.zalnemex.pokerx.data.local

/**
 * Named by PokerXDatabase's @TypeConverters; Room stores ByteArray columns as BLOB itself, so no
 * conversion method is needed.
 */
class ByteArrayConverter
