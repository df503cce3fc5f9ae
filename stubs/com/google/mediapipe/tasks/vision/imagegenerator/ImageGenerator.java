// Stand-in for MediaPipe's ImageGenerator (the diffusion engine host): its option and result value types.
package com.google.mediapipe.tasks.vision.imagegenerator;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;

import java.util.Optional;

/**
 * Holds only option and result types; MediaPipe's ImageGenerator also creates the generator and
 * runs generation, none of which this stub has.
 */
public final class ImageGenerator {

    public abstract static class ConditionImageResult {
        public static ConditionImageResult create(MPImage conditionImage, long timestampMs) {
            return new AutoValue_ImageGenerator_ConditionImageResult(conditionImage, timestampMs);
        }

        public abstract MPImage conditionImage();

        public abstract long timestampMs();
    }

    public abstract static class ImageGeneratorOptions {
        public enum ModelType { SD_1 }

        public static Builder builder() {
            return new AutoValue_ImageGenerator_ImageGeneratorOptions.Builder();
        }

        public abstract String imageGeneratorModelDirectory();

        public abstract Optional<String> loraWeightsFilePath();

        public abstract ModelType modelType();

        public abstract Optional<ErrorListener> errorListener();

        public abstract static class Builder {
            public abstract Builder setImageGeneratorModelDirectory(String imageGeneratorModelDirectory);

            public abstract Builder setLoraWeightsFilePath(String loraWeightsFilePath);

            public abstract Builder setModelType(ModelType modelType);

            public abstract Builder setErrorListener(ErrorListener listener);

            abstract ImageGeneratorOptions autoBuild();

            public final ImageGeneratorOptions build() {
                return autoBuild();
            }
        }
    }

    public abstract static class ConditionOptions {
        public static Builder builder() {
            return new AutoValue_ImageGenerator_ConditionOptions.Builder();
        }

        public abstract Optional<FaceConditionOptions> faceConditionOptions();

        public abstract Optional<DepthConditionOptions> depthConditionOptions();

        public abstract Optional<EdgeConditionOptions> edgeConditionOptions();

        public abstract static class Builder {
            public abstract Builder setFaceConditionOptions(FaceConditionOptions faceConditionOptions);

            public abstract Builder setDepthConditionOptions(DepthConditionOptions depthConditionOptions);

            public abstract Builder setEdgeConditionOptions(EdgeConditionOptions edgeConditionOptions);

            abstract ConditionOptions autoBuild();

            public final ConditionOptions build() {
                return autoBuild();
            }
        }

        public abstract static class FaceConditionOptions {
            public static Builder builder() {
                return new AutoValue_ImageGenerator_ConditionOptions_FaceConditionOptions.Builder();
            }

            public abstract BaseOptions pluginModelBaseOptions();

            public abstract BaseOptions faceModelBaseOptions();

            public abstract float minFaceDetectionConfidence();

            public abstract float minFacePresenceConfidence();

            public abstract static class Builder {
                public abstract Builder setPluginModelBaseOptions(BaseOptions pluginModelBaseOptions);

                public abstract Builder setFaceModelBaseOptions(BaseOptions faceModelBaseOptions);

                public abstract Builder setMinFaceDetectionConfidence(float minFaceDetectionConfidence);

                public abstract Builder setMinFacePresenceConfidence(float minFacePresenceConfidence);

                abstract FaceConditionOptions autoBuild();

                public final FaceConditionOptions build() {
                    return autoBuild();
                }
            }
        }

        public abstract static class DepthConditionOptions {
            public static Builder builder() {
                return new AutoValue_ImageGenerator_ConditionOptions_DepthConditionOptions.Builder();
            }

            public abstract BaseOptions pluginModelBaseOptions();

            public abstract BaseOptions depthModelBaseOptions();

            public abstract static class Builder {
                public abstract Builder setPluginModelBaseOptions(BaseOptions pluginModelBaseOptions);

                public abstract Builder setDepthModelBaseOptions(BaseOptions depthModelBaseOptions);

                abstract DepthConditionOptions autoBuild();

                public final DepthConditionOptions build() {
                    return autoBuild();
                }
            }
        }

        public abstract static class EdgeConditionOptions {
            public static Builder builder() {
                return new AutoValue_ImageGenerator_ConditionOptions_EdgeConditionOptions.Builder();
            }

            public abstract BaseOptions pluginModelBaseOptions();

            public abstract float threshold1();

            public abstract float threshold2();

            public abstract int apertureSize();

            public abstract boolean l2Gradient();

            public abstract static class Builder {
                public abstract Builder setPluginModelBaseOptions(BaseOptions pluginModelBaseOptions);

                public abstract Builder setThreshold1(float threshold1);

                public abstract Builder setThreshold2(float threshold2);

                public abstract Builder setApertureSize(int apertureSize);

                public abstract Builder setL2Gradient(boolean l2Gradient);

                abstract EdgeConditionOptions autoBuild();

                public final EdgeConditionOptions build() {
                    return autoBuild();
                }
            }
        }
    }
}
