/*
 * Routes each run call by the fixed kind. Kind 0 treats the payload as a List for
 * LlmTaskRunner.forwardResponses. Every other kind treats it as a String for
 * LlmInferenceSession.forwardText. The boolean passes through unchanged.
 */
package com.google.mediapipe.tasks.genai.llminference;

import java.util.List;

// Forwards progress updates to one of several handlers, chosen by kind.
public final class ProgressForwarder implements ProgressListener {
    public final int kind;

    public ProgressForwarder(int i) {
        this.kind = i;
    }

    @Override // com.google.mediapipe.tasks.genai.llminference.ProgressListener
    public final void run(Object obj, boolean z5) {
        switch (this.kind) {
            case 0:
                LlmTaskRunner.forwardResponses((List) obj, z5);
                return;
            // Every kind other than 0 lands here, so a non-String payload throws
            // ClassCastException.
            default:
                LlmInferenceSession.forwardText((String) obj, z5);
                return;
        }
    }
}
