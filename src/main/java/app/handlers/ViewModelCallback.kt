package app.handlers

import app.chat.SearchTab
import app.chat.SearchViewModel

/** An R8 group of one-argument view-model callbacks (no file holds it; written from its calls): 14 the search screen's tab pick. */
class ViewModelCallback(private val viewModel: SearchViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        else -> viewModel.selectTab(value as SearchTab)
    }
}
