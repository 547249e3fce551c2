@file:JvmName("CommonComposables")

package common

import androidx.compose.runtime.Composable

/**
 * The full-screen error view under the name the recorder's `ComposeSectionLambda` 1 restarts (in no file): the poker
 * AI's hand details' `ErrorMessage` of the same parameters, the message with a go-back button running [onBack].
 */
@Composable
fun ErrorMessage(message: String, onBack: () -> Unit) = app.poker.ui2.ErrorMessage(message, onBack)
