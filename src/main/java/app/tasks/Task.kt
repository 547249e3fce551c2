/*
 * Acts as a DisposableEffect body: invoke registers an observer that refreshes the posts view
 * model on each resume, and the returned dispose removes that same observer.
 */
package app.tasks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.posts.CommentState
import app.posts.PostsViewModel

/**
 * A screen's lifecycle effect (the DisposableEffect keyed on the lifecycle owner); kind 18 (the one the built code
 * creates, PostsComposablesKt.PostsScreen): while the Posts tab is shown, each time it comes back to the front the
 * selected tab's feed loads again; the observer is removed when the tab leaves. Its body is in no file; written
 * from its call.
 */
class Task(private val owner: Any?, private val target: Any?, private val param: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val lifecycle = (owner as LifecycleOwner).lifecycle
        // The tab is read from the State when each resume fires, so the latest selection is the
        // one refreshed.
        val currentTab = param as State<CommentState>
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) (target as PostsViewModel).refreshTab(currentTab.value)
        }
        // If the lifecycle is already resumed, adding the observer replays ON_RESUME at once, so a
        // refresh also runs on entry.
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = lifecycle.removeObserver(observer)
        }
    }
}
