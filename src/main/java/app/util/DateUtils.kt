package app.util

import app.format.FormatUtil

/** The date helpers the post screens call DateUtils are FormatUtil's. */
typealias DateUtils = FormatUtil
