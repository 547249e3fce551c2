package ml

import kotlinx.coroutines.channels.SendChannel

/**
 * Holder under the shrunk name of kotlinx.coroutines' buffered channel, whose `j` is trySend (a value-class
 * result, which Java cannot call by its name): the element is offered without suspending.
 */
object e_2 {
    @JvmStatic fun <E> j(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
}
