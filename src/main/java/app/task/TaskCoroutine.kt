/*
 * Bundles several small plugin jobs into one two-argument suspend lambda, with caseIndex choosing
 * which job runs. Each instance holds two untyped slots, value and captured, and invokeSuspend
 * casts them to whatever its branch expects. invoke first calls create, which builds a new
 * instance for the same branch and either takes the first argument as value or keeps the current
 * one. It then runs invokeSuspend once with a success result. Branches report back either through
 * their return value or through a ReplyCallback, EventSink or MethodChannel.Result held in one of
 * the slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.task

import android.content.Context
import android.net.Uri
import android.util.Log
import app.core.ReplyCallback
import app.core.TaggedHandler
import downloader.DownloaderPlugin
import app.errors.PluginError
import app.speech.InferencePlugin
import java.net.Proxy
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.work.WorkManager
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import prefs.MutablePrefs
import prefs.PrefKey

/**
 * SuspendLambda arity 2 matches the (Any?, Any?) -> Any? interface. caseIndex never changes after
 * construction and selects both the invokeSuspend arm and the create arm.
 */
class TaskCoroutine(var value: Any?, val captured: Any?, completion: Continuation<*>?, val caseIndex: Int) :
    SuspendLambda(2, completion as Continuation<Any?>?),
    (Any?, Any?) -> Any? {

    /**
     * Leaves value null so that create can fill it from the first invoke argument.
     */
    constructor(captured: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(null, captured, completion, caseIndex)

    /**
     * Puts the MethodChannel.Result in captured and the payload in value, matching how case 11 reads them.
     */
    constructor(result: MethodChannel.Result, value: Any?, completion: Continuation<*>?) :
        this(value, result, completion, 11)

    /**
     * Index 14 falls to the else arm in both invokeSuspend and create; create later sets value to
     * the CoroutineScope.
     */
    constructor(block: (Any?, Any?) -> Any?, completion: Continuation<*>?) :
        this(null, block, completion, 14)

    /**
     * Each branch calls param.getOrThrow() before any side effect, so a failed resume result
     * rethrows without touching channels or prefs.
     */
    public override fun invokeSuspend(param: Result<Any?>): Any? { return when (caseIndex) {
        0 -> {
            param.getOrThrow()
            // Version 3 against a captured state at version 5 gives true; version 6 against 5
            // gives false.
            val item = value
            // Anything that is not a StoreData yields false.
            item is StoreData && item.version <= (captured as StoreState).version
        }

        1 -> {
            param.getOrThrow()
            try {
                val session = (value as InferencePlugin).session
                    ?: throw IllegalStateException("Session not created")
                // Both the success and the failure path report through the same ReplyCallback. A
                // null session arrives there as a failure carrying the IllegalStateException.
                val s = session.generateResponse()
                (captured as ReplyCallback).invoke(Result.success(s))
            } catch (e: Exception) {
                (captured as ReplyCallback).invoke(Result.failure<String>(e))
            }
            Unit
        }

        2 -> {
            val result = Result.success(Unit)
            param.getOrThrow()
            try {
                val session = (value as InferencePlugin).session
                    ?: throw IllegalStateException("Session not created")
                val handler = TaggedHandler(session, 7)
                // The response text is delivered later through the TaggedHandler tagged 7. Because
                // result was created as success, this path replies listOf(null) right after
                // starting generation.
                session.llmSession.generateResponseAsync(handler)
                val reply = (captured as ReplyCallback).reply
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(
                        listOf(
                            error.javaClass.simpleName,
                            error.toString(),
                            "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error)
                        )
                    )
                } else {
                    reply.reply(listOf(null))
                }
            } catch (e: Exception) {
                // A thrown exception, including a missing session, is sent as a three-element
                // list: class simple name, toString, and a cause-plus-stacktrace string.
                val reply = (captured as ReplyCallback).reply
                val error = Result.failure<Unit>(e).exceptionOrNull()
                if (error != null) {
                    reply.reply(
                        listOf(
                            error.javaClass.simpleName,
                            error.toString(),
                            "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error)
                        )
                    )
                } else {
                    reply.reply(listOf(null))
                }
            }
            Unit
        }

        3 -> {
            // Passes the captured Throwable's message to the event stream with code ERROR and no
            // details.
            param.getOrThrow()
            (value as EventChannel.EventSink).error("ERROR", (captured as Throwable).message, null)
            Unit
        }

        4 -> {
            val result = Result.success(Unit)
            param.getOrThrow()
            try {
                val session = (value as InferencePlugin).session
                    ?: throw IllegalStateException("Session not created")
                // Closing the session leads to a listOf(null) reply. If the session is missing or
                // close throws, the catch sends the same three-element error list as branch 2.
                session.close()
                val reply = (captured as ReplyCallback).reply
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(
                        listOf(
                            error.javaClass.simpleName,
                            error.toString(),
                            "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error)
                        )
                    )
                } else {
                    reply.reply(listOf(null))
                }
            } catch (e: Exception) {
                val reply = (captured as ReplyCallback).reply
                val error = Result.failure<Unit>(e).exceptionOrNull()
                if (error != null) {
                    reply.reply(
                        listOf(
                            error.javaClass.simpleName,
                            error.toString(),
                            "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error)
                        )
                    )
                } else {
                    reply.reply(listOf(null))
                }
            }
            Unit
        }

        5 -> {
            param.getOrThrow()
            val editor = value as MutablePrefs
            val values = captured as List<String>?
            if (values != null) {
                for (it in values) {
                    editor.remove(PrefKey(it))
                }
            } else {
                editor.checkMutable()
                editor.values.clear()
            }
            Unit
        }

        6 -> {
            param.getOrThrow()
            // Keys are compared by name. A request of {a, b} against stored {a} gives true because
            // b is absent. An empty request gives false, since any over an empty set is false.
            val keys = (value as MutablePrefs).values.keys.map { it.name }
            val values = captured as Set<String>
            // The identity check against MigrationKeys.ALL makes the answer true without looking
            // at any keys.
            if (values === app.datastore.MigrationKeys.ALL) {
                true
            } else {
                // true as soon as one requested key is not stored yet
                values.any { !keys.contains(it) }
            }
        }

        7 -> {
            // get() blocks until the ListenableFuture yields the work infos for tag
            // taskId=<captured>, and that list is returned.
            param.getOrThrow()
            (value as WorkManager).getWorkInfosByTag(
                "taskId=" + captured as String
            ).get()
        }

        8 -> {
            val taskId = captured as String
            param.getOrThrow()
            val context = (value as DownloaderPlugin).applicationContext
            val manager = WorkManager.getInstance(context)
            // Uses the same taskId= tag format as branch 7. The result is the operation's outcome,
            // or the int returned by Log.w if waiting on the outcome throws.
            val operation = manager.cancelAllWorkByTag("taskId=$taskId")
            var result: Any? = operation
            try {
                result = operation.result.get()
            } catch (e: Throwable) {
                result = Log.w(
                    "BackgroundDownloader", "Could not kill task wih id "
                            + taskId + " in operation: " + result
                )
            }
            result
        }

        9 -> {
            param.getOrThrow()
            // Reads the _data column for a content URI. The result is null when the query returns
            // null or finds no row, and use closes the cursor in both cases.
            val contentUri = captured as Uri
            (value as Context).contentResolver.query(contentUri, arrayOf<String>("_data"), null, null, null)
                ?.use {
                    if (it.moveToFirst()) {
                        it.getString(it.getColumnIndexOrThrow("_data"))
                    } else {
                        null
                    }
                }
        }

        10 -> {
            param.getOrThrow()
            // A null proxy means a direct connection through Proxy.NO_PROXY. openConnection only
            // creates the URLConnection and does not connect yet.
            val proxy = captured as Proxy?
            (value as URL).openConnection(proxy ?: java.net.Proxy.NO_PROXY)
        }

        11 -> {
            // A Unit payload is sent to the channel as null; any other value is passed unchanged.
            param.getOrThrow()
            (captured as MethodChannel.Result).success(value.let { if (it is Unit) null else it })
            Unit
        }

        12 -> {
            param.getOrThrow()
            // The PluginError supplies its own code and message, and its stack trace goes out as
            // the details.
            val finalError = captured as PluginError
            (value as MethodChannel.Result).error(
                finalError.code, finalError.message, Log.getStackTraceString(finalError)
            )
            Unit
        }

        13 -> {
            param.getOrThrow()
            val error = value as Exception
            // Any other Exception becomes UNKNOWN_ERROR, using its message or, if that is null,
            // its toString. The stack trace sent is the original exception's.
            val finalError = PluginError("UNKNOWN_ERROR", error.message ?: error.toString())
            (captured as MethodChannel.Result).error(
                finalError.code, finalError.message, Log.getStackTraceString(error)
            )
            Unit
        }

        else -> {
            param.getOrThrow()
            val coroutineScope = value as CoroutineScope
            // The scope must carry a ContinuationInterceptor; otherwise !! throws
            // NullPointerException.
            val callerInterceptor = coroutineScope.coroutineContext[ContinuationInterceptor]!!
            val block = captured as suspend CoroutineScope.() -> Any?
            val continuation = CompletableDeferred<Any?>()
            // Start the block on the caller's interceptor and block this thread until it has a result.
            GlobalScope.launch(callerInterceptor, CoroutineStart.UNDISPATCHED) {
                try {
                    continuation.complete(block())
                } catch (e: Throwable) {
                    continuation.completeExceptionally(e)
                }
            }
            // runBlocking is retried after each InterruptedException while the deferred is
            // unfinished. If the deferred completes during an interrupted wait, the loop ends and
            // getCompleted returns the value or rethrows the block's exception.
            while (continuation.isCompleted.not())
                try {
                    return runBlocking(callerInterceptor) { continuation.await() }
                } catch (e: InterruptedException) {
                    // interrupted while waiting; wait again
                }
            continuation.getCompleted()
        }
    }
    }

    /**
     * Branches 0, 5, 6 and the block branch take the new value from the first invoke argument.
     * Branch 11 and the listed indexes copy this instance's value, so that argument is ignored for
     * them.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> TaskCoroutine(captured, completion, 0).also {
            it.value = value
        }

        5 -> TaskCoroutine(captured, completion, 5).also {
            it.value = value
        }

        6 -> TaskCoroutine(captured, completion, 6).also {
            it.value = value
        }

        11 -> TaskCoroutine(captured as MethodChannel.Result, this.value, completion)

        1, 2, 3, 4, 7, 8, 9, 10, 12, 13 -> TaskCoroutine(this.value, captured, completion, this.caseIndex)

        else -> TaskCoroutine(captured as (Any?, Any?) -> Any?, completion).also {
            it.value = value
        }
    }

    /**
     * p2 is cast to Continuation and becomes the completion of the new instance. The body then
     * runs immediately on the calling thread.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = (create(p1, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))

}
