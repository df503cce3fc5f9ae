/*
 * Holds an immutable set of five edge-condition settings, built through a nested mutable Builder
 * whose boxed fields start null to mark unset values. Callers fill the builder with its setters in
 * any order. autoBuild then checks that all five were set and passes them to the private
 * constructor, so instances come only from the builder. equals and hashCode compare and mix the
 * same five values, so equal instances get equal hashes.
 */
package com.google.mediapipe.tasks.vision.imagegenerator;

import com.google.mediapipe.tasks.core.BaseOptions;

import errors.ArgumentFailures;

import nullchecks.StateFailures;

final class AutoValue_ImageGenerator_ConditionOptions_EdgeConditionOptions
    extends ImageGenerator.ConditionOptions.EdgeConditionOptions {

  /**
   * Set only from the builder, which rejects null, so equals and hashCode dereference it without a
   * check.
   */
  private final BaseOptions pluginModelBaseOptions;

  private final float threshold1;

  private final float threshold2;

  private final int apertureSize;

  private final boolean l2Gradient;

  private AutoValue_ImageGenerator_ConditionOptions_EdgeConditionOptions(
      BaseOptions pluginModelBaseOptions,
      float threshold1,
      float threshold2,
      int apertureSize,
      boolean l2Gradient) {
    this.pluginModelBaseOptions = pluginModelBaseOptions;
    this.threshold1 = threshold1;
    this.threshold2 = threshold2;
    this.apertureSize = apertureSize;
    this.l2Gradient = l2Gradient;
  }

  @Override
  public int apertureSize() {
    return apertureSize;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any implementation of the abstract type and reads the other side through its
    // accessors rather than its fields.
    if (o instanceof ImageGenerator.ConditionOptions.EdgeConditionOptions) {
      ImageGenerator.ConditionOptions.EdgeConditionOptions that =
          (ImageGenerator.ConditionOptions.EdgeConditionOptions) o;
      // Floats are compared by bit pattern, so NaN equals NaN and 0.0f differs from -0.0f,
      // matching the bits that hashCode mixes in.
      return this.pluginModelBaseOptions.equals(that.pluginModelBaseOptions())
          && Float.floatToIntBits(this.threshold1) == Float.floatToIntBits(that.threshold1())
          && Float.floatToIntBits(this.threshold2) == Float.floatToIntBits(that.threshold2())
          && this.apertureSize == that.apertureSize()
          && this.l2Gradient == that.l2Gradient();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, wrapping on int overflow. Field
    // order changes the result and follows the order used in equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pluginModelBaseOptions.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(threshold1);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(threshold2);
    h$ *= 1000003;
    h$ ^= apertureSize;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= l2Gradient ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean l2Gradient() {
    return l2Gradient;
  }

  @Override
  public BaseOptions pluginModelBaseOptions() {
    return pluginModelBaseOptions;
  }

  @Override
  public float threshold1() {
    return threshold1;
  }

  @Override
  public float threshold2() {
    return threshold2;
  }

  @Override
  public String toString() {
    return "EdgeConditionOptions{"
        + "pluginModelBaseOptions=" + pluginModelBaseOptions + ", "
        + "threshold1=" + threshold1 + ", "
        + "threshold2=" + threshold2 + ", "
        + "apertureSize=" + apertureSize + ", "
        + "l2Gradient=" + l2Gradient
        + "}";
  }

  public static final class Builder extends ImageGenerator.ConditionOptions.EdgeConditionOptions.Builder {
    private BaseOptions pluginModelBaseOptions;
    /**
     * Boxed so that null means the setter was never called; autoBuild relies on this to detect
     * missing values, and false or 0 still count as set.
     */
    private Float threshold1;
    private Float threshold2;
    private Integer apertureSize;
    private Boolean l2Gradient;
    @Override
    public ImageGenerator.ConditionOptions.EdgeConditionOptions.Builder setPluginModelBaseOptions(
        BaseOptions pluginModelBaseOptions) {
      // On null the failure helper is called, and if that call returns, null is returned instead
      // of the builder.
      if (pluginModelBaseOptions == null) {
        StateFailures.failNull("Null pluginModelBaseOptions");
        return null;
      }
      this.pluginModelBaseOptions = pluginModelBaseOptions;
      return this;
    }
    @Override
    public ImageGenerator.ConditionOptions.EdgeConditionOptions.Builder setThreshold1(float threshold1) {
      this.threshold1 = threshold1;
      return this;
    }
    @Override
    public ImageGenerator.ConditionOptions.EdgeConditionOptions.Builder setThreshold2(float threshold2) {
      this.threshold2 = threshold2;
      return this;
    }
    @Override
    public ImageGenerator.ConditionOptions.EdgeConditionOptions.Builder setApertureSize(int apertureSize) {
      this.apertureSize = apertureSize;
      return this;
    }
    @Override
    public ImageGenerator.ConditionOptions.EdgeConditionOptions.Builder setL2Gradient(boolean l2Gradient) {
      this.l2Gradient = l2Gradient;
      return this;
    }
    @Override
    public ImageGenerator.ConditionOptions.EdgeConditionOptions autoBuild() {
      // Names of unset properties are appended with a leading space, so with threshold1 and
      // apertureSize unset the message reads "Missing required properties: threshold1
      // apertureSize".
      String missing = "";
      if (this.pluginModelBaseOptions == null) {
        missing += " pluginModelBaseOptions";
      }
      if (this.threshold1 == null) {
        missing += " threshold1";
      }
      if (this.threshold2 == null) {
        missing += " threshold2";
      }
      if (this.apertureSize == null) {
        missing += " apertureSize";
      }
      if (this.l2Gradient == null) {
        missing += " l2Gradient";
      }
      if (!missing.isEmpty()) {
        ArgumentFailures.fail("Missing required properties:" + missing);
        return null;
      }
      // Boxed values unbox here; the checks above ensure none of them is null.
      return new AutoValue_ImageGenerator_ConditionOptions_EdgeConditionOptions(
          this.pluginModelBaseOptions,
          this.threshold1,
          this.threshold2,
          this.apertureSize,
          this.l2Gradient);
    }
  }

}
