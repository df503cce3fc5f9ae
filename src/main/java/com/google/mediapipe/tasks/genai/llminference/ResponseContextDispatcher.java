/*
 * Hands each accepted LlmResponseContext to a handler picked by the kind fixed at construction.
 * Kind 0 goes to LlmInferenceSession$1.onResponseContext, kind 1 to
 * LlmInferenceSession.handleResponseContext, and any other kind to
 * LlmInferenceSession.dispatchResponseContext.
 */
package com.google.mediapipe.tasks.genai.llminference;

import com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmResponseContextProto;

import java.util.function.Consumer;

// Forwards a response context to one of several handlers, chosen by kind.
public final class ResponseContextDispatcher implements Consumer {
    public final int kind;

    public ResponseContextDispatcher(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so any object that is not an LlmResponseContext throws
        // ClassCastException whatever the kind.
        LlmResponseContextProto.LlmResponseContext llmResponseContext = (LlmResponseContextProto.LlmResponseContext) obj;
        switch (i) {
            case 0:
                LlmInferenceSession$1.onResponseContext(llmResponseContext);
                return;
            case 1:
                LlmInferenceSession.handleResponseContext(llmResponseContext);
                return;
            // Negative kinds and kinds above 1 all fall through to this handler.
            default:
                LlmInferenceSession.dispatchResponseContext(llmResponseContext);
                return;
        }
    }
}
