/*
 * Runs one operation chosen by kind each time it is invoked as a suspend function. Kinds 0-3 look
 * up a session by sessionId through InferencePlugin.findSession and report through a reply
 * callback, as a list for 0-2 and as a Result for 3. Kind 4 deletes the previous player's
 * downloaded file, resolves the new source to a local path and then hands the path to
 * SoundLoadCoroutine. The download and file writes run on whatever dispatcher invokes this body,
 * and only that handoff moves to the main dispatcher.
 */
package app.speech

import android.util.Log
import app.audio.SoundLoadCoroutine
import app.audio.SoundPlayer
import app.core.ReplyCallback
import app.session.InferenceSession
import app.source.SoundLoadSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine body whose work is picked by [kind]: calls on the session found by [sessionId]
 * (0-3) and resolving a sound source to a local file path before handing it to the
 * player on the main dispatcher (4).
 */
class SoundLoadTask private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val sessionId: Long,
    private val payload: Any?,
    val extra: Any?
) : suspend (Any?) -> Any? {

    /**
     * Stores the callback in payload and the text in extra, the reverse of the next constructor,
     * which is why kind 3 reads the callback from payload.
     */
    constructor(callback: ReplyCallback, engine: InferencePlugin, sessionId: Long, text: String) :
        this(3, engine, sessionId, callback, text)

    constructor(engine: InferencePlugin, sessionId: Long, payload: Serializable, callback: Function1<*, *>, kind: Int) :
        this(kind, engine, sessionId, payload, callback)

    /**
     * Puts the source in owner, the player in payload and the other player in extra, the slots
     * that kind 4 reads.
     */
    constructor(source: SoundLoadSource, player: SoundPlayer, otherPlayer: SoundPlayer, sessionId: Long) :
        this(4, source, sessionId, player, otherPlayer)

    override suspend operator fun invoke(scope: Any?): Any? {
        return when (kind) {
            0, 1, 2 -> {
                val a = Unit
                // The sink is taken before the try so that the catch block can reply through it.
                val sink = (extra as ReplyCallback).reply
                try {
                    // A failed lookup or cast ends in the catch block and is reported as the
                    // three-string error list.
                    val session = InferencePlugin.findSession(sessionId, owner as InferencePlugin)
                    when (kind) {
                        0 -> (session as InferenceSession).recorder.addAudio(payload as ByteArray)
                        1 -> (session as InferenceSession).addBytes(payload as ByteArray)
                        else -> (session as InferenceSession).recorder.addQueryChunk(payload as String)
                    }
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
                        sink.reply(listOf(null))
                    }
                } catch (e: Exception) {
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
                val m = payload as ReplyCallback
                try {
                    val session = InferencePlugin.findSession(sessionId, owner as InferencePlugin)
                    val sizeInTokens: Long =
                        (session as InferenceSession).recorder.sizeInTokens(extra as String).toLong()
                    // The success value is the token count as Long.
                    m.invoke(Result.success(sizeInTokens))
                } catch (e: Exception) {
                    m.invoke(Result.failure(e))
                }
                Unit
            }
            else -> {
                val m = payload as SoundPlayer
                val source = owner as SoundLoadSource
                // isFile decides whether the path is used directly or the sound is downloaded
                // first.
                val isFile: Boolean = source.isFile
                val a: String = source.path
                val path: String
                // A sound downloaded for the player before is removed once it takes a new source.
                val previous = extra as SoundPlayer
                // A null source on the previous player makes the comparison false, so nothing is
                // deleted. A previous local file source is also left in place.
                if (previous.source?.isFile == false) previous.path?.let { File(it).delete() }
                if (isFile) {
                    path = a.removePrefix("file://")
                } else {
                    // Download the remote sound into a temporary file and use its path.
                    val uRL = URI.create(a).toURL()
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    uRL.openStream().use { input ->
                        val ba = ByteArray(4096)
                        var read: Int
                        // Copies in 4096-byte chunks until read returns -1. A 10000-byte sound is
                        // read as 4096, 4096 and 1808 bytes.
                        while (input.read(ba).also { read = it } > 0) {
                            byteArrayOutputStream.write(ba, 0, read)
                        }
                    }
                    // The whole sound is held in memory before it is written to the file.
                    val u = byteArrayOutputStream.toByteArray()
                    // The name starts with "sound" and has no extension. The file is removed when
                    // the player takes its next source, or else when the JVM exits.
                    val file = File.createTempFile("sound", "")
                    FileOutputStream(file).use { f ->
                        f.write(u)
                        file.deleteOnExit()
                    }
                    path = file.absolutePath
                }
                // Launches in the player's own scope and returns without waiting for the load to
                // finish.
                m.scope.launch(
                    Dispatchers.Main,
                    block = SoundLoadCoroutine(m, path, extra as SoundPlayer, owner as SoundLoadSource, sessionId, null)
                )
                Unit
            }
        }
    }
}
