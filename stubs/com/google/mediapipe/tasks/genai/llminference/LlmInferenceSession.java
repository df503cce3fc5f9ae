// Stand-in for MediaPipe's LLM inference session: a prompt built from chunks, a token count of its words, and replies derived from the prompt ("Reply to: <prompt>"), streamed word by word when asynchronous.
package com.google.mediapipe.tasks.genai.llminference;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmOptionsProto.LlmSessionConfig;
import com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmResponseContextProto.LlmResponseContext;

// Holds no anonymous class and no enum switch: LlmInferenceSession$1 is a class of its own.
public final class LlmInferenceSession implements AutoCloseable {
    private static ProgressListener<String> activeListener;

    private final LlmInference engine;
    final LlmSessionConfig config;
    private final StringBuilder prompt = new StringBuilder();
    private int images;
    private volatile boolean closed;

    private LlmInferenceSession(LlmInference engine, LlmSessionConfig config) {
        this.engine = engine;
        this.config = config;
    }

    public static LlmInferenceSession createFromOptions(LlmInference inference, LlmInferenceSessionOptions options) {
        inference.checkOpen();
        LlmSessionConfig config = LlmSessionConfig.newBuilder()
                .setGraphConfig(LlmSessionConfig.GraphConfig.newBuilder()
                        .setEnableVisionModality(options.enableVisionModality)
                        .setEnableAudioModality(options.enableAudioModality))
                .build();
        return new LlmInferenceSession(inference, config);
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Session is closed");
        }
        engine.checkOpen();
    }

    public void addQueryChunk(String text) {
        checkOpen();
        prompt.append(text);
    }

    public void addImage(byte[] image) {
        checkOpen();
        if (!config.getGraphConfig().getEnableVisionModality()) {
            throw new IllegalStateException("Vision modality is not enabled for this session");
        }
        if (images >= engine.settings.getMaxNumImages()) {
            throw new IllegalStateException("The model takes at most " + engine.settings.getMaxNumImages() + " images");
        }
        images++;
    }

    public void addAudio(byte[] audio) {
        checkOpen();
        if (!config.getGraphConfig().getEnableAudioModality() || !engine.settings.hasAudioModelSettings()) {
            throw new IllegalStateException("Audio modality is not enabled for this session");
        }
    }

    /**
     * Counts whitespace-separated words, not tokenizer tokens as MediaPipe does: "  hi there "
     * gives 2, and blank text gives 0.
     */
    public int sizeInTokens(String text) {
        checkOpen();
        String words = text.trim();
        return words.isEmpty() ? 0 : words.split("\\s+").length;
    }

    // A model that can't run maxTokens gives an empty reply; a prompt over maxTokens fails.
    private String respond() {
        String text = prompt.toString();
        prompt.setLength(0);
        images = 0;
        if (engine.settings.getMaxTokens() > engine.capacity) {
            return "";
        }
        int tokens = sizeInTokens(text);
        if (tokens > engine.settings.getMaxTokens()) {
            throw new IllegalStateException("Input is " + tokens + " tokens, more than maxTokens " + engine.settings.getMaxTokens());
        }
        // MediaPipe runs the model here; this stub echoes the prompt, so the prompt "hi" gives
        // "Reply to: hi".
        return "Reply to: " + text;
    }

    public String generateResponse() {
        checkOpen();
        return respond();
    }

    // Errors go to the engine's error listener and the future; partial results to the listener.
    public ListenableFuture<String> generateResponseAsync(ProgressListener<String> listener) {
        checkOpen();
        SettableFuture<String> future = SettableFuture.create();
        String reply;
        try {
            reply = respond();
        } catch (RuntimeException e) {
            engine.reportError(e);
            future.setException(e);
            return future;
        }
        // Streams the echoed reply on a new thread for each call; MediaPipe's engine produces the
        // partial results from the model instead.
        new Thread(() -> stream(reply, listener, future), "llm-generate").start();
        return future;
    }

    // Each word is one response context, the last one done, sent as the engine's task runner does.
    private static void stream(String reply, ProgressListener<String> listener, SettableFuture<String> future) {
        synchronized (LlmInferenceSession.class) {
            activeListener = listener;
            String[] parts = reply.split("(?<= )");
            for (int i = 0; i < parts.length; i++) {
                LlmResponseContext context = LlmResponseContext.newBuilder()
                        .addResponses(parts[i]).setDone(i == parts.length - 1).build();
                new ResponseContextDispatcher(0).accept(context);
            }
            activeListener = null;
        }
        future.set(reply);
    }

    static void onResponseContext(LlmResponseContext context) {
        new ProgressForwarder(0).run(context.getResponsesList(), context.getDone());
    }

    public static void handleResponseContext(LlmResponseContext context) {
        onResponseContext(context);
    }

    public static void dispatchResponseContext(LlmResponseContext context) {
        onResponseContext(context);
    }

    public static void forwardText(String text, boolean done) {
        ProgressListener<String> listener = activeListener;
        if (listener != null) {
            listener.run(text, done);
        }
    }

    @Override
    public void close() {
        closed = true;
        if (engine.failOnClose) {
            throw new IllegalStateException("Session failed to close");
        }
    }

    public static final class LlmInferenceSessionOptions {
        final boolean enableVisionModality;
        final boolean enableAudioModality;

        private LlmInferenceSessionOptions(Builder b) {
            this.enableVisionModality = b.enableVisionModality;
            this.enableAudioModality = b.enableAudioModality;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private boolean enableVisionModality;
            private boolean enableAudioModality;

            /**
             * Ignores the value, which MediaPipe's builder keeps in the session options;
             * setRandomSeed, setTopK, setTopP and setLoraPath below ignore theirs too.
             */
            public Builder setTemperature(float temperature) {
                return this;
            }

            public Builder setRandomSeed(int randomSeed) {
                return this;
            }

            public Builder setTopK(int topK) {
                return this;
            }

            public Builder setTopP(float topP) {
                return this;
            }

            public Builder setLoraPath(String loraPath) {
                return this;
            }

            public Builder setEnableVisionModality(boolean enable) {
                this.enableVisionModality = enable;
                return this;
            }

            public Builder setEnableAudioModality(boolean enable) {
                this.enableAudioModality = enable;
                return this;
            }

            public LlmInferenceSessionOptions build() {
                return new LlmInferenceSessionOptions(this);
            }
        }
    }
}
