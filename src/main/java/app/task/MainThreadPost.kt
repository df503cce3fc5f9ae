/*
 * A coroutine body that forwards a downloader update to Dart and waits for the reply. The task is
 * encoded to JSON first, and the update's arguments follow it. Dart's answer or the failure
 * completes the deferred passed in. A failed call then hands this coroutine's continuation to the
 * update's onFail.
 */
package app.task

import downloader.DownloaderPlugin
import downloader.FlutterMessage
import downloader.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import io.flutter.plugin.common.MethodChannel

/**
 * Sends [update] to Dart on the downloader's background channel as [task JSON, arguments...]. The
 * deferred gets Dart's answer; when Dart can't take the call, the update's onFail runs.
 */
class MainThreadPost(val update: FlutterMessage, val deferred: CompletableDeferred<Any?>, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val arguments = arrayListOf<Any?>(Json.encodeToString(Task.serializer(), update.task))
        val arg = update.arg
        // An ArrayList argument is spread out, so [a, b] yields [taskJson, a, b]. Any other value,
        // null included, is added as one element.
        if (arg is ArrayList<*>) arguments.addAll(arg) else arguments.add(arg)
        val channel = DownloaderPlugin.backgroundChannel
        if (channel == null) {
            deferred.completeExceptionally(IllegalStateException("No background channel"))
        } else {
            channel.dispatch(update.method, arguments, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    deferred.complete(result)
                }

                override fun error(code: String?, message: String?, details: Any?) {
                    deferred.completeExceptionally(IllegalStateException("$code: $message"))
                }

                override fun notImplemented() {
                    deferred.completeExceptionally(IllegalStateException("${update.method} not implemented"))
                }
            })
        }
        // Each failure path above completes the deferred with an IllegalStateException, which this
        // catch turns into the onFail call. With no onFail the method just returns.
        try {
            deferred.await()
        } catch (e: IllegalStateException) {
            val onFail = update.onFail ?: return
            suspendCoroutineUninterceptedOrReturn<Unit> { onFail(it) }
        }
    }
}
