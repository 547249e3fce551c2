/*
 * Zero-argument function reference whose invoke chooses an action by kind. Kinds 5 and 6 report
 * whether the current thread's name contains a fixed prefix, and kind 7 returns true when called
 * off the main looper's thread. Kinds 8 and 9 call a MainViewModel method on the receiver and
 * return Unit.
 */
package app.delegates

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.main.MainViewModel
import java.io.Closeable
import kotlin.jvm.internal.FunctionReferenceImpl

class DispatchFunction0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> Thread.currentThread().getName().contains("Firebase Background Thread #")
        6 -> Thread.currentThread().getName().contains("Firebase Blocking Thread #")
        7 -> Looper.getMainLooper().isCurrentThread().not()
        8 -> {
            // The receiver given to the constructor must be a MainViewModel, or this cast throws
            // ClassCastException.
            val viewModel = receiver as MainViewModel
            viewModel.hideFullScreenMedia()
            kotlin.Unit
        }
        9 -> {
            val viewModel = receiver as MainViewModel
            viewModel.hideToast()
            kotlin.Unit
        }
        // Kinds 0-4, 10 and the else wait in src/unbuilt.
        else -> throw IllegalStateException("DispatchFunction0 kind $kind is not built")
    }
}
