/*
 * Bridges Dart to MediaPipe LLM inference. Each call has its own basic message channel under a
 * shared prefix, and streamed responses go out on an event channel. Config calls build the engine
 * or a session inside a coroutine and reply through ReplyCallback. Input, token-count and
 * generation calls launch task objects on an IO scope. The engine, the session map and the current
 * session are written under the plugin's monitor, which findSession also takes. Every session
 * sends to the shared partialResults channel, and engine errors go to errors.
 */
@file:Suppress("UNCHECKED_CAST")

package app.speech

import android.content.Context
import app.config.EngineConfig
import app.config.SessionConfig
import app.core.ReplyCallback
import app.crypto.MultiHolder
import app.session.InferenceSession
import app.task.TaskCoroutine
import com.google.mediapipe.tasks.genai.llminference.LlmInference
import com.google.mediapipe.tasks.genai.llminference.LlmInferenceSession
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import messaging.MessageReceiver
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.StandardMessageCodec

/**
 * The LLM inference plugin: one engine, its sessions (the current one and all by id), a message
 * channel per call and the response stream's event channel.
 */
class InferencePlugin(private val context: Context, messenger: BinaryMessenger) : EventChannel.StreamHandler {
    /**
     * With SupervisorJob, one failed launch does not cancel the scope or the other tasks, and
     * Dispatchers.IO keeps engine work off the platform thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val sessions = HashMap<Long, InferenceSession>()
    private var engine: LlmInference? = null
    private var listening: Job? = null

    @JvmField
    var session: InferenceSession? = null

    /**
     * Unlimited buffers let senders add values without suspending while nobody is collecting, so
     * the values wait until Dart listens.
     */
    val partialResults = Channel<Pair<String, Boolean>>(Channel.UNLIMITED)
    val errors = Channel<Throwable>(Channel.UNLIMITED)

    init {
        handle(messenger, "createModel") { args, reply ->
            call(reply) {
                // The fourth argument is an index into Backend.entries, so 1 picks GPU, and null
                // leaves the backend unset.
                createModel(
                    EngineConfig(
                        args[0] as String,
                        (args[1] as Number).toInt(),
                        args[2] as List<*>?,
                        (args[3] as Number?)?.let { Backend.entries[it.toInt()] },
                        (args[4] as Number?)?.toInt(),
                        args[5] as Boolean?
                    )
                )
            }
        }
        handle(messenger, "createSession") { args, reply ->
            call(reply) {
                createSession(
                    SessionConfig(
                        (args[0] as Number).toFloat(),
                        (args[1] as Number).toInt(),
                        (args[2] as Number).toInt(),
                        (args[3] as Number?)?.toFloat(),
                        args[4] as String?,
                        args[5] as Boolean?,
                        args[6] as Boolean?,
                        args[7] as String?,
                        args[8] as Boolean
                    )
                )
            }
        }
        // withIndex numbers the three names 0, 1 and 2. That index is both the task kind and the
        // reply kind, e.g. addImage uses 1.
        for ((kind, name) in listOf("addAudio", "addImage", "addQueryChunk").withIndex()) {
            handle(messenger, name) { args, reply ->
                start(SessionTask(this, args[0] as Serializable, ReplyCallback(reply, kind), kind))
            }
            // The ById variants take a session id first and the payload second.
            handle(messenger, name + "ById") { args, reply ->
                val id = (args[0] as Number).toLong()
                start(SoundLoadTask(this, id, args[1] as Serializable, ReplyCallback(reply, kind), kind))
            }
        }
        handle(messenger, "sizeInTokens") { args, reply ->
            start(SessionTask(this, args[0] as String, ReplyCallback(reply, 4), 4))
        }
        handle(messenger, "sizeInTokensById") { args, reply ->
            start(SoundLoadTask(ReplyCallback(reply, 3), this, (args[0] as Number).toLong(), args[1] as String))
        }
        // Each pair's number serves as both the TaskCoroutine kind and the ReplyCallback kind.
        for ((name, case) in listOf("generateResponse" to 1, "generateResponseAsync" to 2, "closeSession" to 4)) {
            handle(messenger, name) { _, reply ->
                start(TaskCoroutine(this, ReplyCallback(reply, case), null, case))
            }
        }
        EventChannel(messenger, STREAM).setStreamHandler(this)
    }

    private fun handle(messenger: BinaryMessenger, name: String, body: (List<*>, MultiHolder) -> Unit) {
        // A null message is treated as an empty list, which is enough for the generate and close
        // calls that ignore their arguments.
        BasicMessageChannel(messenger, PREFIX + name, StandardMessageCodec.INSTANCE).setMessageHandler(MessageReceiver { message, reply ->
            body(message as List<*>? ?: emptyList<Any?>(), reply)
        })
    }

    private fun start(task: Any) {
        scope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    private fun call(reply: MultiHolder, body: () -> Any?) {
        scope.launch {
            // Config replies use ReplyCallback kind 5. Any Exception from the body goes back as a
            // failure instead of escaping the coroutine.
            val callback = ReplyCallback(reply, 5)
            try {
                callback.invoke(Result.success(body()))
            } catch (e: Exception) {
                callback.invoke(Result.failure(e))
            }
        }
    }

    @Synchronized
    private fun createModel(config: EngineConfig) {
        val options = LlmInference.LlmInferenceOptions.builder()
            .setModelPath(config.modelPath)
            .setMaxTokens(config.maxTokens)
            .setErrorListener { errors.trySend(it) }
        config.supportedLoraRanks?.let { ranks -> options.setSupportedLoraRanks(ranks.map { (it as Number).toInt() }) }
        config.preferredBackend?.let { options.setPreferredBackend(LlmInference.Backend.valueOf(it.name)) }
        config.maxNumImages?.let { options.setMaxNumImages(it) }
        config.supportAudio?.let { options.setSupportAudio(it) }
        // The new engine is built before the old one is closed, so a failed build leaves the
        // previous engine usable.
        val created = LlmInference.createFromOptions(context, options.build())
        engine?.close()
        engine = created
    }

    @Synchronized
    private fun createSession(config: SessionConfig): Long {
        // A session needs an engine, so createModel must have succeeded first.
        val engine = engine ?: throw IllegalStateException("Model not created")
        val options = LlmInferenceSession.LlmInferenceSessionOptions.builder()
            .setTemperature(config.temperature)
            .setRandomSeed(config.randomSeed)
            .setTopK(config.topK)
        config.topP?.let { options.setTopP(it) }
        config.loraPath?.let { options.setLoraPath(it) }
        config.enableVisionModality?.let { options.setEnableVisionModality(it) }
        config.enableAudioModality?.let { options.setEnableAudioModality(it) }
        val llmSession = LlmInferenceSession.createFromOptions(engine, options.build())
        // A system instruction, when given, is sent as the session's first query chunk with a
        // trailing newline.
        config.systemInstruction?.let { llmSession.addQueryChunk(it + "\n") }
        val created = InferenceSession(llmSession, partialResults)
        // Ids follow the map's size, e.g. with two sessions stored the next id is 3. The newest
        // session also becomes the current one.
        val id = sessions.size + 1L
        sessions[id] = created
        session = created
        return id
    }

    /** Dart listens: both collectors of the response stream start (SessionTask kind 3). */
    override fun onListen(sink: EventChannel.EventSink) {
        // A repeated listen first cancels the job that was collecting for the previous sink.
        listening?.cancel()
        listening = scope.launch(block = SessionTask(this, sink, 3) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCancel() {
        listening?.cancel()
        listening = null
    }

    companion object {
        const val PREFIX = "ela_exam_mentor/llm/"
        const val STREAM = PREFIX + "responses"

        @JvmStatic
        fun findSession(sessionId: Long, engine: InferencePlugin): Any? = synchronized(engine) {
            engine.sessions[sessionId] ?: throw IllegalStateException("Session $sessionId not found")
        }
    }
}
