// Stand-in for MediaPipe's LLM task runner: turns the engine's responses (one per candidate) into the text of the first.
package com.google.mediapipe.tasks.genai.llminference;

import java.util.List;

public final class LlmTaskRunner {
    private LlmTaskRunner() {
    }

    public static void forwardResponses(List<String> responses, boolean done) {
        new ProgressForwarder(1).run(responses.isEmpty() ? "" : responses.get(0), done);
    }
}
