// Stand-in for MediaPipe's LLM inference engine: any existing file is a model; a line max_tokens=N in it caps the token count it runs; a line fail_on_close makes close() fail (after closing).
package com.google.mediapipe.tasks.genai.llminference;

import android.content.Context;

import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.genai.llminference.jni.proto.LlmOptionsProto.LlmModelSettings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public final class LlmInference implements AutoCloseable {
    final LlmModelSettings settings;
    final int capacity;
    boolean failOnClose;
    private final ErrorListener errorListener;
    private volatile boolean closed;

    private LlmInference(LlmModelSettings settings, int capacity, ErrorListener errorListener) {
        this.settings = settings;
        this.capacity = capacity;
        this.errorListener = errorListener;
    }

    public static LlmInference createFromOptions(Context context, LlmInferenceOptions options) {
        File model = new File(options.modelPath);
        if (!model.isFile()) {
            throw new IllegalStateException("Model file not found: " + options.modelPath);
        }
        int capacity = Integer.MAX_VALUE;
        boolean failOnClose = false;
        try {
            // MediaPipe loads this file as model weights; this stub only scans its Latin-1 text
            // lines for the max_tokens= and fail_on_close markers, and a non-numeric max_tokens
            // value throws NumberFormatException.
            for (String line : Files.readAllLines(model.toPath(), StandardCharsets.ISO_8859_1)) {
                if (line.trim().startsWith("max_tokens=")) {
                    capacity = Integer.parseInt(line.trim().substring("max_tokens=".length()).trim());
                }
                failOnClose |= line.trim().equals("fail_on_close");
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read model file: " + options.modelPath, e);
        }
        LlmModelSettings.Builder settings = LlmModelSettings.newBuilder()
                .setMaxTokens(options.maxTokens)
                .setMaxNumImages(options.maxNumImages);
        if (options.supportAudio) {
            settings.setAudioModelSettings(LlmModelSettings.AudioModelSettings.getDefaultInstance());
        }
        LlmInference engine = new LlmInference(settings.build(), capacity, options.errorListener);
        engine.failOnClose = failOnClose;
        return engine;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("LlmInference is closed");
        }
    }

    void reportError(RuntimeException e) {
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }

    @Override
    public void close() {
        closed = true;
        // Throwing here after marking the engine closed is this stub's fail_on_close marker;
        // MediaPipe's close has no such failure.
        if (failOnClose) {
            throw new IllegalStateException("LlmInference failed to close");
        }
    }

    public enum Backend {
        DEFAULT,
        CPU,
        GPU
    }

    public static final class LlmInferenceOptions {
        final String modelPath;
        final int maxTokens;
        final int maxNumImages;
        final boolean supportAudio;
        final ErrorListener errorListener;

        private LlmInferenceOptions(Builder b) {
            this.modelPath = b.modelPath;
            this.maxTokens = b.maxTokens;
            this.maxNumImages = b.maxNumImages;
            this.supportAudio = b.supportAudio;
            this.errorListener = b.errorListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String modelPath = "";
            private int maxTokens = 512;
            private int maxNumImages;
            private boolean supportAudio;
            private ErrorListener errorListener;

            public Builder setModelPath(String modelPath) {
                this.modelPath = modelPath;
                return this;
            }

            public Builder setMaxTokens(int maxTokens) {
                this.maxTokens = maxTokens;
                return this;
            }

            /**
             * Ignores the ranks, which MediaPipe's builder keeps in the options.
             */
            public Builder setSupportedLoraRanks(List<Integer> ranks) {
                return this;
            }

            /**
             * Ignores the backend, which MediaPipe's builder keeps in the options.
             */
            public Builder setPreferredBackend(Backend backend) {
                return this;
            }

            public Builder setMaxNumImages(int maxNumImages) {
                this.maxNumImages = maxNumImages;
                return this;
            }

            public Builder setSupportAudio(boolean supportAudio) {
                this.supportAudio = supportAudio;
                return this;
            }

            public Builder setErrorListener(ErrorListener listener) {
                this.errorListener = listener;
                return this;
            }

            public LlmInferenceOptions build() {
                return new LlmInferenceOptions(this);
            }
        }
    }
}
