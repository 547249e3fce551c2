package dates

/** The date part of an ISO date or date-time string ("1990-05-17T00:00:00Z" gives "1990-05-17"). */
fun String.normalizeDateString(): String = substringBefore('T')
