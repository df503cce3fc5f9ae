/*
 * Immutable set of three optional condition settings, for face, depth and edge. The Builder starts
 * each setting as Optional.empty(), and each setter replaces one setting with Optional.of of its
 * argument. autoBuild then hands all three to the private constructor. A setting never set
 * therefore reads as an empty Optional rather than null. Two instances are equal when each of the
 * three kinds is either empty in both or holds equal values.
 */
package com.google.mediapipe.tasks.vision.imagegenerator;

import java.util.Optional;

final class AutoValue_ImageGenerator_ConditionOptions extends ImageGenerator.ConditionOptions {

  private final Optional<ImageGenerator.ConditionOptions.FaceConditionOptions> faceConditionOptions;
  private final Optional<ImageGenerator.ConditionOptions.DepthConditionOptions> depthConditionOptions;
  private final Optional<ImageGenerator.ConditionOptions.EdgeConditionOptions> edgeConditionOptions;

  /**
   * Only Builder.autoBuild calls this constructor, and the builder's fields start as
   * Optional.empty() and are only ever reassigned from Optional.of. So none of the three fields is
   * ever null, which equals and hashCode rely on.
   */
  private AutoValue_ImageGenerator_ConditionOptions(
      Optional<ImageGenerator.ConditionOptions.FaceConditionOptions> faceConditionOptions,
      Optional<ImageGenerator.ConditionOptions.DepthConditionOptions> depthConditionOptions,
      Optional<ImageGenerator.ConditionOptions.EdgeConditionOptions> edgeConditionOptions) {
    this.faceConditionOptions = faceConditionOptions;
    this.depthConditionOptions = depthConditionOptions;
    this.edgeConditionOptions = edgeConditionOptions;
  }

  @Override
  public Optional<ImageGenerator.ConditionOptions.FaceConditionOptions> faceConditionOptions() {
    return faceConditionOptions;
  }

  @Override
  public Optional<ImageGenerator.ConditionOptions.DepthConditionOptions> depthConditionOptions() {
    return depthConditionOptions;
  }

  @Override
  public Optional<ImageGenerator.ConditionOptions.EdgeConditionOptions> edgeConditionOptions() {
    return edgeConditionOptions;
  }

  @Override
  public String toString() {
    return "ConditionOptions{"
        + "faceConditionOptions=" + faceConditionOptions + ", "
        + "depthConditionOptions=" + depthConditionOptions + ", "
        + "edgeConditionOptions=" + edgeConditionOptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ConditionOptions implementation through its accessors. Optional.equals
    // treats two empty values as equal, so unset kinds match each other.
    if (o instanceof ImageGenerator.ConditionOptions) {
      ImageGenerator.ConditionOptions that = (ImageGenerator.ConditionOptions) o;
      return this.faceConditionOptions.equals(that.faceConditionOptions())
          && this.depthConditionOptions.equals(that.depthConditionOptions())
          && this.edgeConditionOptions.equals(that.edgeConditionOptions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An empty Optional hashes to 0, so unset kinds still take part in the multiply-and-XOR chain.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= faceConditionOptions.hashCode();
    h$ *= 1000003;
    h$ ^= depthConditionOptions.hashCode();
    h$ *= 1000003;
    h$ ^= edgeConditionOptions.hashCode();
    return h$;
  }

  public static final class Builder extends ImageGenerator.ConditionOptions.Builder {

    /**
     * With no setter called, autoBuild yields three empty Optionals; none of the condition kinds
     * is required.
     */
    private Optional<ImageGenerator.ConditionOptions.FaceConditionOptions> faceConditionOptions = Optional.empty();
    private Optional<ImageGenerator.ConditionOptions.DepthConditionOptions> depthConditionOptions = Optional.empty();
    private Optional<ImageGenerator.ConditionOptions.EdgeConditionOptions> edgeConditionOptions = Optional.empty();

    @Override
    public ImageGenerator.ConditionOptions.Builder setFaceConditionOptions(ImageGenerator.ConditionOptions.FaceConditionOptions faceConditionOptions) {
      // Optional.of throws NullPointerException on a null argument, so a null option fails at the
      // setter, not at build time.
      this.faceConditionOptions = Optional.of(faceConditionOptions);
      return this;
    }

    @Override
    public ImageGenerator.ConditionOptions.Builder setDepthConditionOptions(ImageGenerator.ConditionOptions.DepthConditionOptions depthConditionOptions) {
      this.depthConditionOptions = Optional.of(depthConditionOptions);
      return this;
    }

    @Override
    public ImageGenerator.ConditionOptions.Builder setEdgeConditionOptions(ImageGenerator.ConditionOptions.EdgeConditionOptions edgeConditionOptions) {
      this.edgeConditionOptions = Optional.of(edgeConditionOptions);
      return this;
    }

    @Override
    public ImageGenerator.ConditionOptions autoBuild() {
      // Optionals are immutable and the setters assign new references. Calling a setter again
      // after autoBuild does not change an already built instance.
      return new AutoValue_ImageGenerator_ConditionOptions(
          this.faceConditionOptions,
          this.depthConditionOptions,
          this.edgeConditionOptions);
    }
  }

}
