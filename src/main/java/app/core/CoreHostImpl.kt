/*
 * Registers three Dart message channels on the messenger, each handled by a PluginMessageHandler
 * that shares one CoreHostImpl and carries the channel's position in CHANNELS. bindResult later
 * links a host call's CompletionSource to its ReplyCallback, so the reply goes out only after the
 * task completes.
 */
package app.core

import android.os.Handler
import android.os.Looper
import app.encoding.ThrowableDetails
import completion.CompletionSource
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

/** Firebase core's host plugin: replies to Dart on the main thread once a host call's task completes. */
class CoreHostImpl : CoreHostApi {
    companion object {
        // In the order of PluginMessageHandler's indexes.
        val CHANNELS = listOf(
            "firebase_core/setAutomaticDataCollectionEnabled",
            "firebase_core/setAutomaticResourceManagementEnabled",
            "firebase_core/delete"
        )

        @JvmStatic
        fun register(messenger: BinaryMessenger) {
            val host = CoreHostImpl()
            // The index passed is the list position, so reordering CHANNELS changes which action
            // each channel name triggers.
            CHANNELS.forEachIndexed { index, name ->
                BasicMessageChannel(messenger, name, StandardMessageCodec.INSTANCE).setMessageHandler(PluginMessageHandler(host, index))
            }
        }

        @JvmStatic
        fun bindResult(task: CompletionSource, callback: ReplyCallback) {
            task.addListener {
                // Posting to the main looper means the reply is sent from the main thread,
                // whichever thread the completion listener runs on.
                Handler(Looper.getMainLooper()).post {
                    val error = task.exception
                    if (error == null) {
                        callback.invoke(Result.success(task.result))
                    } else {
                        // Errors bypass ReplyCallback.invoke and go straight to its reply holder,
                        // in the form ThrowableDetails.describe gives.
                        callback.reply.reply(ThrowableDetails.describe(error))
                    }
                }
            }
        }
    }
}
