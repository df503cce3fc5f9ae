package app.core

import app.session.InferenceSession
import com.google.mediapipe.tasks.genai.llminference.ProgressListener

/** Progress listener that feeds a session's partial results (kind 7). */
class TaggedHandler(private val owner: Any?, kind: Int) : ProgressListener<String> {
    override fun run(partialResult: String, done: Boolean) {
        (owner as InferenceSession).results.trySend(partialResult to done)
    }
}
