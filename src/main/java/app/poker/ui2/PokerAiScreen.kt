package app.poker.ui2

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.main.MainViewModel

/**
 * PokerAiScreenKt.PokerAiScreen, the poker AI screen as CommentCallbackLambda's else (its restart) names it, in no
 * file: the built HandDetailsKt.PokerAiHandsScreen, which takes the same main view model, selected hand id and
 * hands view model.
 */
@Composable
fun PokerAiScreen(mainViewModel: MainViewModel, handId: String? = null, viewModel: PokerAiHandsViewModel = hiltViewModel()) =
    PokerAiHandsScreen(mainViewModel, handId, viewModel)
