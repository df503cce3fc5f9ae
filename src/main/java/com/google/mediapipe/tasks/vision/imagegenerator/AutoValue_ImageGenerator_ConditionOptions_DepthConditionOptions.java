/*
 * Immutable pair of required BaseOptions, one for the plugin model and one for the depth model.
 * Each Builder setter passes a null argument to StateFailures.failNull, naming the property, and
 * stores only non-null values. autoBuild gathers the name of every property still unset and passes
 * them to ArgumentFailures.fail; only when both are set does it construct the value.
 */
package com.google.mediapipe.tasks.vision.imagegenerator;

import com.google.mediapipe.tasks.core.BaseOptions;

import errors.ArgumentFailures;

import nullchecks.StateFailures;

final class AutoValue_ImageGenerator_ConditionOptions_DepthConditionOptions extends ImageGenerator.ConditionOptions.DepthConditionOptions {

  private final BaseOptions pluginModelBaseOptions;
  private final BaseOptions depthModelBaseOptions;

  /**
   * Only autoBuild calls this constructor, after checking that both fields are non-null. equals
   * and hashCode call methods on them directly for that reason.
   */
  private AutoValue_ImageGenerator_ConditionOptions_DepthConditionOptions(
      BaseOptions pluginModelBaseOptions,
      BaseOptions depthModelBaseOptions) {
    this.pluginModelBaseOptions = pluginModelBaseOptions;
    this.depthModelBaseOptions = depthModelBaseOptions;
  }

  @Override
  public BaseOptions pluginModelBaseOptions() {
    return pluginModelBaseOptions;
  }

  @Override
  public BaseOptions depthModelBaseOptions() {
    return depthModelBaseOptions;
  }

  @Override
  public String toString() {
    return "DepthConditionOptions{"
        + "pluginModelBaseOptions=" + pluginModelBaseOptions + ", "
        + "depthModelBaseOptions=" + depthModelBaseOptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DepthConditionOptions implementation and compares both fields through its
    // accessors.
    if (o instanceof ImageGenerator.ConditionOptions.DepthConditionOptions) {
      ImageGenerator.ConditionOptions.DepthConditionOptions that = (ImageGenerator.ConditionOptions.DepthConditionOptions) o;
      return this.pluginModelBaseOptions.equals(that.pluginModelBaseOptions())
          && this.depthModelBaseOptions.equals(that.depthModelBaseOptions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pluginModelBaseOptions.hashCode();
    h$ *= 1000003;
    h$ ^= depthModelBaseOptions.hashCode();
    return h$;
  }

  public static final class Builder extends ImageGenerator.ConditionOptions.DepthConditionOptions.Builder {
    /**
     * Null here means the property has not been set yet; autoBuild uses that to report it as
     * missing.
     */
    private BaseOptions pluginModelBaseOptions;
    private BaseOptions depthModelBaseOptions;

    @Override
    public ImageGenerator.ConditionOptions.DepthConditionOptions.Builder setPluginModelBaseOptions(BaseOptions pluginModelBaseOptions) {
      if (pluginModelBaseOptions == null) {
        StateFailures.failNull("Null pluginModelBaseOptions");
        return null;
      }
      this.pluginModelBaseOptions = pluginModelBaseOptions;
      return this;
    }

    @Override
    public ImageGenerator.ConditionOptions.DepthConditionOptions.Builder setDepthModelBaseOptions(BaseOptions depthModelBaseOptions) {
      if (depthModelBaseOptions == null) {
        StateFailures.failNull("Null depthModelBaseOptions");
        return null;
      }
      this.depthModelBaseOptions = depthModelBaseOptions;
      return this;
    }

    @Override
    public ImageGenerator.ConditionOptions.DepthConditionOptions autoBuild() {
      // Each missing name is added with a leading space to separate it from the colon and from
      // other names. With neither value set, the message becomes "Missing required properties:
      // pluginModelBaseOptions depthModelBaseOptions". With only the depth model set, only "
      // pluginModelBaseOptions" is added.
      String missing = "";
      if (this.pluginModelBaseOptions == null) {
        missing += " pluginModelBaseOptions";
      }
      if (this.depthModelBaseOptions == null) {
        missing += " depthModelBaseOptions";
      }
      // One failure reports every missing property at once, not just the first.
      if (!missing.isEmpty()) {
        ArgumentFailures.fail("Missing required properties:" + missing);
        return null;
      }
      return new AutoValue_ImageGenerator_ConditionOptions_DepthConditionOptions(
          this.pluginModelBaseOptions,
          this.depthModelBaseOptions);
    }
  }

}
