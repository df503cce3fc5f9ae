/*
 * Runs one bridge operation chosen by kind each time it is invoked as a suspend function, reading
 * the scope argument as a CoroutineScope for kinds 3 and 6 and as MutablePrefs for kind 5 and
 * every other unlisted kind. Kinds 0-2 feed audio bytes, raw bytes or a query chunk to the
 * plugin's current session and answer through the reply callback with a list. Kind 4 answers
 * through the callback with a Result instead. Kinds 3 and 6 only launch coroutines and do not wait
 * for them.
 */
package app.speech

import android.util.Log
import app.core.ReplyCallback
import io.flutter.plugin.common.EventChannel
import app.tasks.ValueTask
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import prefs.MutablePrefs
import prefs.PrefKey

/**
 * Coroutine body whose work is picked by [kind]: session calls that answer through a
 * reply callback (0-2, 4), starting both response collectors (3), writing a preference value
 * (5, 7) and launching a [ValueTask] (6).
 */
class SessionTask private constructor(
    private val kind: Int,
    val receiver: Any?,
    val payload: Any?,
    private val callback: Any?
) : suspend (Any?) -> Any? {

    /**
     * Stores engine as receiver, which kinds 0-2 and 4 read to reach the session.
     */
    constructor(engine: InferencePlugin, payload: Serializable, callback: Function1<*, *>, kind: Int) :
        this(kind, engine, payload, callback)

    /**
     * Leaves receiver null, so it suits the kinds that read only payload and callback.
     */
    constructor(payload: Any?, callback: Any?, kind: Int) : this(kind, null, payload, callback)

    /**
     * Most kinds return Unit; kind 6 returns the Job from launch.
     */
    override suspend operator fun invoke(scope: Any?): Any? {
        return when (kind) {
            0, 1, 2 -> {
                val a = Unit
                try {
                    // A missing session throws here and is caught below, so the caller gets an
                    // error reply instead of an exception.
                    val session = (receiver as InferencePlugin).session
                        ?: throw IllegalStateException("Session not created")
                    when (kind) {
                        0 -> session.recorder.addAudio(payload as ByteArray)
                        1 -> session.addBytes(payload as ByteArray)
                        else -> session.recorder.addQueryChunk(payload as String)
                    }
                    val sink = (callback as ReplyCallback).reply
                    // The result is always a success here, so the error branch is never taken.
                    val exception: Throwable? = Result.success(a).exceptionOrNull()
                    if (exception != null) {
                        sink.reply(
                            listOf(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                        )
                    } else {
                        // The success reply is a one-element list holding null.
                        sink.reply(listOf(null))
                    }
                } catch (e: Exception) {
                    val sink = (callback as ReplyCallback).reply
                    // The error reply is three strings. For example, a missing session gives
                    // "IllegalStateException", "java.lang.IllegalStateException: Session not
                    // created" and "Cause: null, Stacktrace: " followed by the trace.
                    val exception: Throwable? = Result.failure<Unit>(e).exceptionOrNull()
                    if (exception != null) {
                        sink.reply(
                            listOf(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                        )
                    } else {
                        sink.reply(listOf(null))
                    }
                }
                a
            }
            3 -> {
                val coroutineScope = scope as CoroutineScope
                // The plugin comes from payload here, not receiver, which matches the
                // three-argument constructor.
                val plugin = payload as InferencePlugin
                val sink = callback as EventChannel.EventSink
                // Both jobs share the plugin and sink and differ only in kind 0 versus 1. They
                // run concurrently in the caller's scope, and this body returns without waiting
                // for them.
                coroutineScope.launch(block = ResponseCollector(plugin, sink, null, 0))
                coroutineScope.launch(block = ResponseCollector(plugin, sink, null, 1))
                Unit
            }
            4 -> {
                try {
                    val session = (receiver as InferencePlugin).session
                        ?: throw IllegalStateException("Session not created")
                    // The token count is widened to Long for the success Result. A failure passes
                    // the exception itself through Result.failure rather than as a string list.
                    val sizeInTokens = session.recorder.sizeInTokens(payload as String)
                    (callback as ReplyCallback).invoke(Result.success(sizeInTokens.toLong()))
                } catch (e: Exception) {
                    (callback as ReplyCallback).invoke(Result.failure(e))
                }
                Unit
            }
            5 -> {
                (scope as MutablePrefs).set(payload as PrefKey, callback as String)
                Unit
            }
            6 -> (scope as CoroutineScope).launch(
                block = ValueTask(payload as kotlin.jvm.internal.u, callback as String, null, 8)
            )
            else -> {
                (scope as MutablePrefs).set(payload as PrefKey, callback as Long)
                Unit
            }
        }
    }
}
