package ml

import kotlinx.coroutines.channels.Channel

/**
 * kotlinx.coroutines' buffered channel as the lowered Java code calls it on a view model's field:
 * its instance `j` is trySend (the static form is [e_2.j]); the element is offered without suspending.
 */
class BufferedChannel<E>(private val channel: Channel<E> = Channel(Channel.BUFFERED)) : Channel<E> by channel {
    fun j(element: E): Boolean = channel.trySend(element).isSuccess
}
