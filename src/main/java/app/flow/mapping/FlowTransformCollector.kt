package app.flow.mapping

import app.welvaro.FollowStateEvent
import app.welvaro.PostUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The shared event flow's filters (a merged collector; no file holds it): each kind hands on to its collector only the
 * events of one type. The kinds that build: 8 a post's change, 9 a follow (the Posts tab's collectors,
 * PostsLoadCoroutine 1 / 2), 12 a follow (the follow lists); its other callers' kinds wait with them in src/unbuilt.
 */
class FlowTransformCollector(private val collector: FlowCollector<Any>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> if (value is PostUpdateEvent) collector.emit(value)
            9 -> if (value is FollowStateEvent) collector.emit(value)
            // A follow, for the followers / following lists (FollowListLoader; EventDispatcher case 18 casts to FollowStateEvent).
            12 -> if (value is FollowStateEvent) collector.emit(value)
        }
    }

    /** The shrunk name of [emit] that the collector's lowered resumption frames (SuspendCallState0-3 and the like) call. */
    suspend fun c(value: Any?) = emit(value)

    /** The name of [emit] that app.chat.CollectContinuation, its resumption frame of another version, calls. */
    suspend fun collect(value: Any?) = emit(value)
}
