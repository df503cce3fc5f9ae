/*
 * Holds fourteen string settings of one app configuration as an immutable value, with value-based
 * equals and hashCode and a toString that prints every field. Objects come only from the
 * fourteen-argument constructor, whose parameter order matches the field order. equals and
 * hashCode walk the fields in that same order, so a field added to one must be added to the other
 * and to toString, or equal objects could hash differently.
 */
package app.core;

import app.encoding.NullSafe;

import text.StringBuilders;

public final class CoreFirebaseOptions {
  public final String apiKey;
  public final String appId;
  public final String messagingSenderId;
  public final String projectId;
  public final String authDomain;
  public final String databaseURL;
  public final String storageBucket;
  public final String measurementId;
  public final String trackingId;
  public final String deepLinkURLScheme;
  public final String androidClientId;
  public final String iosClientId;
  public final String iosBundleId;
  public final String appGroupId;

  /**
   * Stores each argument unchanged with no checks, so any field may be null; since all fourteen
   * parameters are strings, swapping two arguments still compiles.
   */
  public CoreFirebaseOptions(
      String apiKey,
      String appId,
      String messagingSenderId,
      String projectId,
      String authDomain,
      String databaseURL,
      String storageBucket,
      String measurementId,
      String trackingId,
      String deepLinkURLScheme,
      String androidClientId,
      String iosClientId,
      String iosBundleId,
      String appGroupId) {
    this.apiKey = apiKey;
    this.appId = appId;
    this.messagingSenderId = messagingSenderId;
    this.projectId = projectId;
    this.authDomain = authDomain;
    this.databaseURL = databaseURL;
    this.storageBucket = storageBucket;
    this.measurementId = measurementId;
    this.trackingId = trackingId;
    this.deepLinkURLScheme = deepLinkURLScheme;
    this.androidClientId = androidClientId;
    this.iosClientId = iosClientId;
    this.iosBundleId = iosBundleId;
    this.appGroupId = appGroupId;
  }

  @Override
  public boolean equals(Object o) {
    // Requires the exact runtime class, which matches instanceof here because the class is final;
    // a null argument returns false before the cast below can fail.
    if (o == null || !o.getClass().equals(CoreFirebaseOptions.class)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    CoreFirebaseOptions other = (CoreFirebaseOptions) o;
    // Compares pair by pair and stops at the first mismatch, so two objects are equal only when
    // all fourteen pairs match.
    return (
        NullSafe.equal(apiKey, other.apiKey) &&
        NullSafe.equal(appId, other.appId) &&
        NullSafe.equal(messagingSenderId, other.messagingSenderId) &&
        NullSafe.equal(projectId, other.projectId) &&
        NullSafe.equal(authDomain, other.authDomain) &&
        NullSafe.equal(databaseURL, other.databaseURL) &&
        NullSafe.equal(storageBucket, other.storageBucket) &&
        NullSafe.equal(measurementId, other.measurementId) &&
        NullSafe.equal(trackingId, other.trackingId) &&
        NullSafe.equal(deepLinkURLScheme, other.deepLinkURLScheme) &&
        NullSafe.equal(androidClientId, other.androidClientId) &&
        NullSafe.equal(iosClientId, other.iosClientId) &&
        NullSafe.equal(iosBundleId, other.iosBundleId) &&
        NullSafe.equal(appGroupId, other.appGroupId)
    );
  }

  @Override
  public int hashCode() {
    // Seeds with the Class object's identity hash, which can differ between JVM runs, so these
    // hash codes should not be persisted or compared across processes; each line then adds one
    // field hash and multiplies by 31 with silent int wraparound.
    int result = CoreFirebaseOptions.class.hashCode() * 31;

    result = (result + NullSafe.hash(apiKey)) * 31;
    result = (result + NullSafe.hash(appId)) * 31;
    result = (result + NullSafe.hash(messagingSenderId)) * 31;
    result = (result + NullSafe.hash(projectId)) * 31;
    result = (result + NullSafe.hash(authDomain)) * 31;
    result = (result + NullSafe.hash(databaseURL)) * 31;
    result = (result + NullSafe.hash(storageBucket)) * 31;
    result = (result + NullSafe.hash(measurementId)) * 31;
    result = (result + NullSafe.hash(trackingId)) * 31;
    result = (result + NullSafe.hash(deepLinkURLScheme)) * 31;
    result = (result + NullSafe.hash(androidClientId)) * 31;
    result = (result + NullSafe.hash(iosClientId)) * 31;
    result = (result + NullSafe.hash(iosBundleId)) * 31;
    // The last field is added without a final multiply; if every field hashes to 0, the result is
    // the seed times 31 to the 14th power, modulo 2^32.
    result += NullSafe.hash(appGroupId);

    return result;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order, apiKey included, in the form
    // CoreFirebaseOptions(apiKey=..., appId=..., ...).
    return StringBuilders.builderOf("CoreFirebaseOptions(apiKey=", apiKey, ", appId=", appId, ", messagingSenderId=")
        .append(messagingSenderId).append(", projectId=").append(projectId)
        .append(", authDomain=").append(authDomain).append(", databaseURL=").append(databaseURL)
        .append(", storageBucket=").append(storageBucket).append(", measurementId=").append(measurementId)
        .append(", trackingId=").append(trackingId).append(", deepLinkURLScheme=").append(deepLinkURLScheme)
        .append(", androidClientId=").append(androidClientId).append(", iosClientId=").append(iosClientId)
        .append(", iosBundleId=").append(iosBundleId).append(", appGroupId=").append(appGroupId)
        .append(")").toString();
  }
}
