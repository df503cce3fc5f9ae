/*
 * Turns a Kotlin Result into the reply list for one channel call. Success sends a one-element list
 * holding the value. Failure sends three strings: the class name, toString, and the cause with the
 * stack trace.
 */
package app.core

import android.util.Log
import app.crypto.MultiHolder

/** Replies to one channel call: [value] on success, the error list on failure. */
class ReplyCallback(val reply: MultiHolder, kind: Int) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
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
            val value = result.getOrNull()
            // Unit becomes null, so a call that returns nothing replies [null].
            reply.reply(listOf(if (value == Unit) null else value))
        }
    }
}
