package n1

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Stand-in under the shrunk name n1.z (compose-foundation's PagerStateKt): rememberPagerState(initialPage, pageCount). */
object z {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(initialPage: Int, pageCount: () -> Any, composer: Composer, changed: Int, defaults: Int): PagerState {
        val remember: @Composable () -> PagerState = { rememberPagerState(initialPage) { pageCount() as Int } }
        return (remember as (Composer, Int) -> PagerState)(composer, 0)
    }
}
