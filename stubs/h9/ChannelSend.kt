package h9

import kotlinx.coroutines.channels.SendChannel

/** For k0_2.v: SendChannel.trySend, whose JVM name Java cannot write (it returns an inline class). */
object ChannelSend {
    @JvmStatic
    fun send(channel: SendChannel<Any?>, value: Any?) {
        channel.trySend(value)
    }
}
