/*
 * Immutable value pairing a condition image with its timestamp in milliseconds. The constructor
 * refuses a null image, so equality, hashing and the text form can use both fields without null
 * checks.
 */
package com.google.mediapipe.tasks.vision.imagegenerator;

import com.google.mediapipe.framework.image.MPImage;

import nullchecks.StateFailures;

final class AutoValue_ImageGenerator_ConditionImageResult extends ImageGenerator.ConditionImageResult {

  private final MPImage conditionImage;
  private final long timestampMs;

  public AutoValue_ImageGenerator_ConditionImageResult(
      MPImage conditionImage,
      long timestampMs) {
    if (conditionImage == null) {
      StateFailures.failNull("Null conditionImage");
      // Throwing null raises NullPointerException, so construction stops here even if failNull
      // returns normally.
      throw null;
    }
    this.conditionImage = conditionImage;
    this.timestampMs = timestampMs;
  }

  @Override
  public MPImage conditionImage() {
    return conditionImage;
  }

  @Override
  public long timestampMs() {
    return timestampMs;
  }

  @Override
  public String toString() {
    return "ConditionImageResult{"
        + "conditionImage=" + conditionImage + ", "
        + "timestampMs=" + timestampMs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ConditionImageResult implementation by reading it through its accessors, not
    // only instances of this class.
    if (o instanceof ImageGenerator.ConditionImageResult) {
      ImageGenerator.ConditionImageResult that = (ImageGenerator.ConditionImageResult) o;
      return this.conditionImage.equals(that.conditionImage())
          && this.timestampMs == that.timestampMs();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and then XORing, so the order of the
    // fields changes the hash.
    h$ *= 1000003;
    h$ ^= conditionImage.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves; for example,
    // timestampMs = 1L << 32 gives 1 ^ (1L << 32), which casts to the int 1.
    h$ ^= (int) ((timestampMs >>> 32) ^ timestampMs);
    return h$;
  }

}
