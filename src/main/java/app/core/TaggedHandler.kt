package app.core

import app.session.InferenceSession
import com.google.mediapipe.tasks.genai.llminference.ProgressListener

/** Progress listener whose target is picked by kind: 7 feeds a session's partial results. */
class TaggedHandler(private val owner: Any?, private val kind: Int) : ProgressListener<String> {
    override fun run(partialResult: String, done: Boolean) {
        (owner as InferenceSession).results.trySend(partialResult to done)
    }
}
