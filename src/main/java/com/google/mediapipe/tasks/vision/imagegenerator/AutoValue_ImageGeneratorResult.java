/*
 * Holds an image generator result as an immutable value: the generated image, an optional
 * condition image and a timestamp in milliseconds. It compares by value with any
 * ImageGeneratorResult and prints all three fields.
 */
package com.google.mediapipe.tasks.vision.imagegenerator;

import com.google.mediapipe.framework.image.MPImage;

import java.util.Optional;

final class AutoValue_ImageGeneratorResult extends ImageGeneratorResult {

  private final MPImage generatedImage;
  private final Optional<MPImage> conditionImage;
  private final long timestampMs;

  AutoValue_ImageGeneratorResult(
      MPImage generatedImage,
      Optional<MPImage> conditionImage,
      long timestampMs) {
    // Only generatedImage is null-checked here.
    if (generatedImage == null) {
      throw new NullPointerException("Null generatedImage");
    }
    this.generatedImage = generatedImage;
    this.conditionImage = conditionImage;
    this.timestampMs = timestampMs;
  }

  @Override
  public MPImage generatedImage() {
    return generatedImage;
  }

  @Override
  public Optional<MPImage> conditionImage() {
    return conditionImage;
  }

  @Override
  public long timestampMs() {
    return timestampMs;
  }

  @Override
  public String toString() {
    return "ImageGeneratorResult{"
        + "generatedImage=" + generatedImage + ", "
        + "conditionImage=" + conditionImage + ", "
        + "timestampMs=" + timestampMs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageGeneratorResult) {
      ImageGeneratorResult that = (ImageGeneratorResult) o;
      // Compares through the accessors, so any ImageGeneratorResult implementation with equal
      // fields is equal to this one.
      return this.generatedImage.equals(that.generatedImage())
          && this.conditionImage.equals(that.conditionImage())
          && this.timestampMs == that.timestampMs();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= generatedImage.hashCode();
    h$ *= 1000003;
    h$ ^= conditionImage.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by XORing its high and low halves, the same mix as Long.hashCode.
    // Each field's hash is XORed in after the running value is multiplied by 1000003.
    h$ ^= (int) ((timestampMs >>> 32) ^ timestampMs);
    return h$;
  }

}
