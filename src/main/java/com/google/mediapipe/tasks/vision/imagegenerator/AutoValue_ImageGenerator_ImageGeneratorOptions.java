/*
 * Holds immutable options for the image generator: a required model directory and model type, plus
 * an optional LoRA weights path and error listener. The nested Builder starts the two optional
 * values as Optional.empty() and the required ones as null. autoBuild refuses to construct an
 * instance while either required value is null. Equality and hashing cover all four values, with
 * the Optional wrappers compared as wholes.
 */
package com.google.mediapipe.tasks.vision.imagegenerator;

import com.google.mediapipe.tasks.core.ErrorListener;

import errors.ArgumentFailures;

import java.util.Optional;

import nullchecks.StateFailures;

final class AutoValue_ImageGenerator_ImageGeneratorOptions extends ImageGenerator.ImageGeneratorOptions {

  private final String imageGeneratorModelDirectory;

  /**
   * Empty when the builder's setter was never called.
   */
  private final Optional<String> loraWeightsFilePath;

  private final ImageGenerator.ImageGeneratorOptions.ModelType modelType;

  private final Optional<ErrorListener> errorListener;

  private AutoValue_ImageGenerator_ImageGeneratorOptions(
      String imageGeneratorModelDirectory,
      Optional<String> loraWeightsFilePath,
      ImageGenerator.ImageGeneratorOptions.ModelType modelType,
      Optional<ErrorListener> errorListener) {
    this.imageGeneratorModelDirectory = imageGeneratorModelDirectory;
    this.loraWeightsFilePath = loraWeightsFilePath;
    this.modelType = modelType;
    this.errorListener = errorListener;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageGenerator.ImageGeneratorOptions) {
      ImageGenerator.ImageGeneratorOptions that = (ImageGenerator.ImageGeneratorOptions) o;
      // Optional.equals treats two empties as equal and otherwise compares contents, so an unset
      // path equals only another unset path.
      return this.imageGeneratorModelDirectory.equals(that.imageGeneratorModelDirectory())
          && this.loraWeightsFilePath.equals(that.loraWeightsFilePath())
          && this.modelType.equals(that.modelType())
          && this.errorListener.equals(that.errorListener());
    }
    return false;
  }

  @Override
  public Optional<ErrorListener> errorListener() {
    return errorListener;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme per field, in the order equals uses;
    // Optional.hashCode gives 0 for an empty value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= imageGeneratorModelDirectory.hashCode();
    h$ *= 1000003;
    h$ ^= loraWeightsFilePath.hashCode();
    h$ *= 1000003;
    h$ ^= modelType.hashCode();
    h$ *= 1000003;
    h$ ^= errorListener.hashCode();
    return h$;
  }

  @Override
  public String imageGeneratorModelDirectory() {
    return imageGeneratorModelDirectory;
  }

  @Override
  public Optional<String> loraWeightsFilePath() {
    return loraWeightsFilePath;
  }

  @Override
  public ImageGenerator.ImageGeneratorOptions.ModelType modelType() {
    return modelType;
  }

  @Override
  public String toString() {
    return "ImageGeneratorOptions{"
        + "imageGeneratorModelDirectory=" + imageGeneratorModelDirectory + ", "
        + "loraWeightsFilePath=" + loraWeightsFilePath + ", "
        + "modelType=" + modelType + ", "
        + "errorListener=" + errorListener
        + "}";
  }

  public static final class Builder extends ImageGenerator.ImageGeneratorOptions.Builder {
    private String imageGeneratorModelDirectory;
    /**
     * Optional fields default to empty rather than null, so autoBuild does not check them and they
     * may be left unset.
     */
    private Optional<String> loraWeightsFilePath = Optional.empty();
    private ImageGenerator.ImageGeneratorOptions.ModelType modelType;
    private Optional<ErrorListener> errorListener = Optional.empty();
    @Override
    public ImageGenerator.ImageGeneratorOptions.Builder setImageGeneratorModelDirectory(
        String imageGeneratorModelDirectory) {
      if (imageGeneratorModelDirectory == null) {
        StateFailures.failNull("Null imageGeneratorModelDirectory");
        return null;
      }
      this.imageGeneratorModelDirectory = imageGeneratorModelDirectory;
      return this;
    }
    @Override
    public ImageGenerator.ImageGeneratorOptions.Builder setLoraWeightsFilePath(String loraWeightsFilePath) {
      // Optional.of throws NullPointerException on null, so a null path fails here instead of
      // being stored as empty.
      this.loraWeightsFilePath = Optional.of(loraWeightsFilePath);
      return this;
    }
    @Override
    public ImageGenerator.ImageGeneratorOptions.Builder setModelType(
        ImageGenerator.ImageGeneratorOptions.ModelType modelType) {
      if (modelType == null) {
        StateFailures.failNull("Null modelType");
        return null;
      }
      this.modelType = modelType;
      return this;
    }
    @Override
    public ImageGenerator.ImageGeneratorOptions.Builder setErrorListener(ErrorListener listener) {
      // As with the path, a null listener throws from Optional.of; calling the setter again
      // replaces the previous listener.
      this.errorListener = Optional.of(listener);
      return this;
    }
    @Override
    public ImageGenerator.ImageGeneratorOptions autoBuild() {
      // Only the directory and model type are required; with both unset the message is "Missing
      // required properties: imageGeneratorModelDirectory modelType".
      String missing = "";
      if (this.imageGeneratorModelDirectory == null) {
        missing += " imageGeneratorModelDirectory";
      }
      if (this.modelType == null) {
        missing += " modelType";
      }
      if (!missing.isEmpty()) {
        ArgumentFailures.fail("Missing required properties:" + missing);
        return null;
      }
      return new AutoValue_ImageGenerator_ImageGeneratorOptions(
          this.imageGeneratorModelDirectory,
          this.loraWeightsFilePath,
          this.modelType,
          this.errorListener);
    }
  }

}
