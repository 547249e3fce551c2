package app.widgets

import androidx.compose.runtime.Composable

/** The back button the comment details header names here; it is the built one in bar. */
@Composable
fun BackButton(onClick: () -> Unit) = bar.BackButton(onClick)
