package app.poker.equity

/** A player of the calculator: an id the cells refer to and one slot per hole card (null while unpicked). */
data class Player(val id: String, val cards: List<Card?>)
