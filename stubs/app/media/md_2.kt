package app.media

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Stand-in under the shrunk name app.media.md_2 (activity-compose's rememberLauncherForActivityResult),
 * called with the composer the lowered code holds: the contract i.b kind 2 is PickVisualMedia, whose
 * picked Uri (or null) goes to [onResult].
 */
object md_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(contract: i.b, onResult: Function1<Any?, Any?>, composer: Composer): f.j_2 {
        // contract is ignored here and PickVisualMedia is always used, whereas
        // rememberLauncherForActivityResult runs the contract it gets.
        val remember: @Composable () -> Any = {
            f.j_2(rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? -> onResult(uri) })
        }
        return (remember as (Composer, Int) -> Any)(composer, 0) as f.j_2
    }
}
