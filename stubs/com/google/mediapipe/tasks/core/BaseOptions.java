// Stand-in for MediaPipe's BaseOptions: a task's model location, compared by value.
package com.google.mediapipe.tasks.core;

import java.util.Optional;

public final class BaseOptions {
    private final Optional<String> modelAssetPath;

    private BaseOptions(Optional<String> modelAssetPath) {
        this.modelAssetPath = modelAssetPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaseOptions && modelAssetPath.equals(((BaseOptions) o).modelAssetPath);
    }

    @Override
    public int hashCode() {
        return 1000003 ^ modelAssetPath.hashCode();
    }

    public static final class Builder {
        private Optional<String> modelAssetPath = Optional.empty();

        public Builder setModelAssetPath(String modelAssetPath) {
            this.modelAssetPath = Optional.of(modelAssetPath);
            return this;
        }

        /**
         * Accepts no model path; MediaPipe's build throws IllegalArgumentException unless exactly
         * one model source is set.
         */
        public BaseOptions build() {
            return new BaseOptions(modelAssetPath);
        }
    }
}
