package app.odds.ui

/** A cell the card picker fills: a board slot ([Board]) or one hole slot of a player ([Hole]). */
interface PagerHelper
