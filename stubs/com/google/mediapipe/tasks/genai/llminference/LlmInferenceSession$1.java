// Stand-in for the session's response-context callback of MediaPipe's LLM engine (a compiler-named class in the library): hands the context to the session.
package com.google.mediapipe.tasks.genai.llminference;

import com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmResponseContextProto.LlmResponseContext;

public final class LlmInferenceSession$1 {
    private LlmInferenceSession$1() {
    }

    public static void onResponseContext(LlmResponseContext context) {
        LlmInferenceSession.onResponseContext(context);
    }
}
