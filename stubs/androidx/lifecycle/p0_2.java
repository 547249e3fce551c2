package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Shrunk name of lifecycle-viewmodel's ViewModelKt; hands each called member on. */
public final class p0_2 {
    private p0_2() {
    }

    /** viewModel.viewModelScope */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
