/*
 * Holds an immutable set of face-condition settings: two model option objects and two confidence
 * floats. A nested Builder collects them in nullable fields, where null means unset. autoBuild
 * lists every missing value before the private constructor runs, so instances are created only
 * through the builder. equals, hashCode and toString all work over the same four values in the
 * same order.
 */
package com.google.mediapipe.tasks.vision.imagegenerator;

import com.google.mediapipe.tasks.core.BaseOptions;

import errors.ArgumentFailures;

import nullchecks.StateFailures;

final class AutoValue_ImageGenerator_ConditionOptions_FaceConditionOptions
    extends ImageGenerator.ConditionOptions.FaceConditionOptions {

  /**
   * Both BaseOptions fields are non-null once built, since their setters reject null and autoBuild
   * requires both.
   */
  private final BaseOptions pluginModelBaseOptions;

  private final BaseOptions faceModelBaseOptions;

  private final float minFaceDetectionConfidence;

  private final float minFacePresenceConfidence;

  private AutoValue_ImageGenerator_ConditionOptions_FaceConditionOptions(
      BaseOptions pluginModelBaseOptions,
      BaseOptions faceModelBaseOptions,
      float minFaceDetectionConfidence,
      float minFacePresenceConfidence) {
    this.pluginModelBaseOptions = pluginModelBaseOptions;
    this.faceModelBaseOptions = faceModelBaseOptions;
    this.minFaceDetectionConfidence = minFaceDetectionConfidence;
    this.minFacePresenceConfidence = minFacePresenceConfidence;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any implementation of the abstract type through its accessors, so two
    // different implementations holding the same values are equal.
    if (o instanceof ImageGenerator.ConditionOptions.FaceConditionOptions) {
      ImageGenerator.ConditionOptions.FaceConditionOptions that =
          (ImageGenerator.ConditionOptions.FaceConditionOptions) o;
      return this.pluginModelBaseOptions.equals(that.pluginModelBaseOptions())
          && this.faceModelBaseOptions.equals(that.faceModelBaseOptions())
          && Float.floatToIntBits(this.minFaceDetectionConfidence) == Float.floatToIntBits(that.minFaceDetectionConfidence())
          && Float.floatToIntBits(this.minFacePresenceConfidence) == Float.floatToIntBits(that.minFacePresenceConfidence());
    }
    return false;
  }

  @Override
  public BaseOptions faceModelBaseOptions() {
    return faceModelBaseOptions;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash; after
    // the first field the value is 1000003 ^ pluginModelBaseOptions.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pluginModelBaseOptions.hashCode();
    h$ *= 1000003;
    h$ ^= faceModelBaseOptions.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(minFaceDetectionConfidence);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(minFacePresenceConfidence);
    return h$;
  }

  @Override
  public float minFaceDetectionConfidence() {
    return minFaceDetectionConfidence;
  }

  @Override
  public float minFacePresenceConfidence() {
    return minFacePresenceConfidence;
  }

  @Override
  public BaseOptions pluginModelBaseOptions() {
    return pluginModelBaseOptions;
  }

  @Override
  public String toString() {
    return "FaceConditionOptions{"
        + "pluginModelBaseOptions=" + pluginModelBaseOptions + ", "
        + "faceModelBaseOptions=" + faceModelBaseOptions + ", "
        + "minFaceDetectionConfidence=" + minFaceDetectionConfidence + ", "
        + "minFacePresenceConfidence=" + minFacePresenceConfidence
        + "}";
  }

  public static final class Builder extends ImageGenerator.ConditionOptions.FaceConditionOptions.Builder {
    private BaseOptions pluginModelBaseOptions;
    private BaseOptions faceModelBaseOptions;
    /**
     * Float rather than float so that null records an unset confidence; a value of 0.0f still
     * counts as set.
     */
    private Float minFaceDetectionConfidence;
    private Float minFacePresenceConfidence;
    @Override
    public ImageGenerator.ConditionOptions.FaceConditionOptions.Builder setPluginModelBaseOptions(
        BaseOptions pluginModelBaseOptions) {
      if (pluginModelBaseOptions == null) {
        StateFailures.failNull("Null pluginModelBaseOptions");
        return null;
      }
      this.pluginModelBaseOptions = pluginModelBaseOptions;
      return this;
    }
    @Override
    public ImageGenerator.ConditionOptions.FaceConditionOptions.Builder setFaceModelBaseOptions(
        BaseOptions faceModelBaseOptions) {
      // A null argument triggers the failure helper; if that call returns, the setter returns null
      // rather than this builder, so a chained call cannot continue on it.
      if (faceModelBaseOptions == null) {
        StateFailures.failNull("Null faceModelBaseOptions");
        return null;
      }
      this.faceModelBaseOptions = faceModelBaseOptions;
      return this;
    }
    @Override
    public ImageGenerator.ConditionOptions.FaceConditionOptions.Builder setMinFaceDetectionConfidence(
        float minFaceDetectionConfidence) {
      this.minFaceDetectionConfidence = minFaceDetectionConfidence;
      return this;
    }
    @Override
    public ImageGenerator.ConditionOptions.FaceConditionOptions.Builder setMinFacePresenceConfidence(
        float minFacePresenceConfidence) {
      this.minFacePresenceConfidence = minFacePresenceConfidence;
      return this;
    }
    @Override
    public ImageGenerator.ConditionOptions.FaceConditionOptions autoBuild() {
      // Collects every missing name rather than stopping at the first, giving for example "
      // faceModelBaseOptions minFacePresenceConfidence" when those two were never set.
      String missing = "";
      if (this.pluginModelBaseOptions == null) {
        missing += " pluginModelBaseOptions";
      }
      if (this.faceModelBaseOptions == null) {
        missing += " faceModelBaseOptions";
      }
      if (this.minFaceDetectionConfidence == null) {
        missing += " minFaceDetectionConfidence";
      }
      if (this.minFacePresenceConfidence == null) {
        missing += " minFacePresenceConfidence";
      }
      if (!missing.isEmpty()) {
        ArgumentFailures.fail("Missing required properties:" + missing);
        return null;
      }
      // Confidences unbox here; the checks above guarantee neither is null.
      return new AutoValue_ImageGenerator_ConditionOptions_FaceConditionOptions(
          this.pluginModelBaseOptions,
          this.faceModelBaseOptions,
          this.minFaceDetectionConfidence,
          this.minFacePresenceConfidence);
    }
  }

}
