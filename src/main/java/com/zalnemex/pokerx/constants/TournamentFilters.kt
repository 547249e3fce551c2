/*
 * Aliases only: each filter name and its app.welvaro enum are one type, interchangeable without
 * conversion.
 */
package com.zalnemex.pokerx.constants

import app.welvaro.EventStatus
import app.welvaro.ItemParam

/** The filter screen's names for the tournaments distance and status filters (app.welvaro's enums). */
typealias TournamentDistanceFilter = ItemParam
typealias TournamentStatusFilter = EventStatus
