package app.ui.profile

import androidx.compose.runtime.Composable

/** The card picker the comment details publish bar names here; it is the post screens' picker. */
@Composable
fun CardPicker(onDismiss: () -> Unit, onCardSelected: (String) -> Unit) = app.posts.components.CardPicker(onDismiss, onCardSelected)
