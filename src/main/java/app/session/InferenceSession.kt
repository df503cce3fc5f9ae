package app.session

import com.google.mediapipe.tasks.genai.llminference.LlmInferenceSession
import kotlinx.coroutines.channels.SendChannel

/** One LLM session of the plugin; its partial results go to [results]. */
class InferenceSession(
    @JvmField val llmSession: LlmInferenceSession,
    @JvmField val results: SendChannel<Pair<String, Boolean>>
) {
    val recorder: LlmInferenceSession
        get() = llmSession

    fun addBytes(bytes: ByteArray) = llmSession.addImage(bytes)

    fun generateResponse(): String = llmSession.generateResponse()

    fun close() = llmSession.close()
}
