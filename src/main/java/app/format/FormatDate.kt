package app.format

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** A day as the device shows it (its medium date form), in no file; written from its call (a post's session block). */
fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date)
