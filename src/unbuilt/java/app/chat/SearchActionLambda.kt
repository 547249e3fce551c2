/*
 * Holds a no-argument callback whose caseIndex picks one of five actions, with six untyped slots
 * that each case reads back through casts. Case 0 posts a comment, case 1 collapses a menu and
 * toggles a timer, case 2 resolves a backdrop confirmation, case 3 handles a back press, and the
 * default case refreshes a saveable holder's registration. The secondary constructors put their
 * arguments into slots in an order that differs from their parameter order, so each case's casts
 * must stay in step with the constructor that builds it.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SearchActionLambda(
    private val owner: Any?,
    private val callback: Any?,
    private val state1: Any?,
    private val state2: Any?,
    private val state3: Any?,
    private val state4: Any?,
    private val caseIndex: Int
) : () -> Unit {

    /**
     * The slots become owner = viewModel, callback = mainViewModel, state1 = expanded, state2 =
     * timerSessionId, state3 = timerKey and state4 = channel, matching the casts in case 1.
     */
    constructor(
        viewModel: CommentDetailsViewModel,
        mainViewModel: MainViewModel,
        expanded: MutableState<Boolean>,
        timerKey: State<String>,
        channel: State<Boolean?>,
        timerSessionId: State<Number>
    ) : this(viewModel, mainViewModel, expanded, timerSessionId, timerKey, channel, 1)

    /**
     * The confirmation state goes into owner and profileViewModel into state4, which is where case
     * 2 reads them.
     */
    constructor(
        updateBackdropHost: MutableState<Boolean>,
        mainViewModel: MainViewModel,
        initialized: MutableState<Boolean>,
        confirmed: MutableState<Boolean?>,
        task: MutableState<String>,
        profileViewModel: ProfileViewModel
    ) : this(confirmed, mainViewModel, updateBackdropHost, initialized, task, profileViewModel, 2)

    /**
     * panelState, yt2Bottom, pendingUpdate and interactionState fill state1 through state4 in that
     * order for case 3.
     */
    constructor(
        viewModel: ActionPanelViewModel,
        pendingUpdate: MutableState<Boolean>,
        callback: () -> Unit,
        interactionState: MutableState<Boolean>,
        panelState: MutableState<Boolean>,
        yt2Bottom: MutableState<Boolean>
    ) : this(viewModel, callback, panelState, yt2Bottom, pendingUpdate, interactionState, 3)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val viewModel = owner as CommentDetailsViewModel
                val mainViewModel = callback as MainViewModel
                val text = (state1 as State<String>).value
                // A null in state2 falls back to state3's thread id.
                val threadId = (state2 as State<String?>).value ?: (state3 as State<String>).value
                // The text and ids are read before resetInput, so the values posted are the ones
                // entered before the input is cleared.
                viewModel.resetInput()
                mainViewModel.postComment(
                    (state4 as State<String>).value,
                    threadId,
                    text,
                    LambdaDispatcher(
                        caseIndex = 5,
                        viewModel = viewModel,
                        state = threadId
                    )
                )
            }
            1 -> {
                val viewModel = owner as CommentDetailsViewModel
                val mainViewModel = callback as MainViewModel
                val expanded = state1 as MutableState<Boolean>
                val initialTimerKey = state3 as State<String>
                val channel = state4 as State<Boolean?>
                val timerSession = state2 as State<Number>
                // The menu is collapsed before the toggle, and a timer session of Int 7 is passed
                // as 7L.
                expanded.value = false
                ChatScreen.toggleTimer(
                    viewModel = viewModel,
                    mainViewModel = mainViewModel,
                    timerKey = initialTimerKey.value,
                    channel = channel.value,
                    timerSessionId = timerSession.value.toLong()
                )
            }
            2 -> {
                val updateBackdropHost = state1 as MutableState<Boolean>
                val dismissToRoot = callback as MainViewModel
                val initialized = state2 as MutableState<Boolean>
                val lambda = owner as State<Boolean?>
                val initialTask = state3 as State<String>
                val profileViewModel = state4 as ProfileViewModel
                // Only an explicit true takes this branch; false and null both mark the screen
                // initialized instead. The backdrop is hidden on both paths.
                if (lambda.value == true) {
                    updateBackdropHost.value = false
                    val task = initialTask.value
                    dismissToRoot.beginLoading(task, BooleanActionLambda(profileViewModel, 0))
                } else {
                    initialized.value = true
                    updateBackdropHost.value = false
                }
            }
            3 -> {
                val viewModel = owner as ActionPanelViewModel
                val callback = callback as () -> Unit
                val pendingUpdate = state3 as MutableState<Boolean>
                val panelState = state1 as MutableState<Boolean>
                val yt2Bottom = state2 as MutableState<Boolean>
                val interactionState = state4 as MutableState<Boolean>
                // While an update is pending, both panels close and neither handleBackPress nor
                // the callback is called.
                if (pendingUpdate.value) {
                    viewModel.isPanelOpen.value = false
                    viewModel.isSubPanelOpen.value = false
                } else {
                    ActionPanel.handleBackPress(viewModel, callback, interactionState, panelState, yt2Bottom)
                }
            }
            else -> {
                val owner = owner as SaveableHolder<Any?>
                val callback = callback as Saver<Any?, Any>
                val initialKeyChanged = state1 as SaveableStateRegistry?
                val initialTask = state2 as String
                val lambda = state4 as Array<out Any?>
                // The registered entry only has to be renewed when the registry or the key changed.
                var shouldCommitEffect = false
                // The registry is compared by identity and the key by equality.
                if (owner.registry !== initialKeyChanged) {
                    owner.registry = initialKeyChanged
                    shouldCommitEffect = true
                }
                if (owner.key != initialTask) {
                    owner.key = initialTask
                    shouldCommitEffect = true
                }
                // The saver, value and inputs are overwritten on every call, whether or not
                // anything changed.
                owner.saver = callback
                owner.value = state3
                owner.inputs = lambda
                val entry = owner.entry
                // The holder is re-registered only if it already has an entry and the registry or
                // key changed. For example, a key change from "a" to "b" unregisters the entry,
                // clears it and calls register. A holder with no entry gets nothing registered
                // here.
                if (entry != null && shouldCommitEffect) {
                    entry.unregister()
                    owner.entry = null
                    owner.register()
                }
            }
        }
    }
}
