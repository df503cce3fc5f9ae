/*
 * Bundles an app name, its CoreFirebaseOptions, a Boolean data-collection flag and a raw map of
 * plugin constants into an immutable value, using the same field-order equality, seed-and-multiply
 * hashing and string layout as CoreFirebaseOptions.
 */
package app.core;

import app.encoding.NullSafe;

import java.util.Map;

public final class CoreInitializeResponse {
  public final String name;
  public final CoreFirebaseOptions options;
  public final Boolean automaticDataCollectionEnabled;
  public final Map pluginConstants;

  public CoreInitializeResponse(
      String name,
      CoreFirebaseOptions options,
      Boolean automaticDataCollectionEnabled,
      Map pluginConstants) {
    this.name = name;
    this.options = options;
    this.automaticDataCollectionEnabled = automaticDataCollectionEnabled;
    // The caller's map reference is stored as is with no copy here, so later changes to that map
    // change this object's equality and hash.
    this.pluginConstants = pluginConstants;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || !o.getClass().equals(CoreInitializeResponse.class)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    CoreInitializeResponse other = (CoreInitializeResponse) o;
    return (
        NullSafe.equal(name, other.name) &&
        NullSafe.equal(options, other.options) &&
        NullSafe.equal(
            automaticDataCollectionEnabled,
            other.automaticDataCollectionEnabled)
        && NullSafe.equal(pluginConstants, other.pluginConstants)
    );
  }

  @Override
  public int hashCode() {
    // Same seeding as CoreFirebaseOptions, so the result can also vary from one JVM run to the
    // next.
    int result = CoreInitializeResponse.class.hashCode() * 31;

    result = (result + NullSafe.hash(name)) * 31;
    result = (result + NullSafe.hash(options)) * 31;
    result = (result + NullSafe.hash(automaticDataCollectionEnabled)) * 31;
    result += NullSafe.hash(pluginConstants);

    return result;
  }

  @Override
  public String toString() {
    // The flag is printed under the label isAutomaticDataCollectionEnabled, not the field name, so
    // search output for that label.
    return "CoreInitializeResponse(name=" + name + ", "
      + "options=" + options + ", "
      + "isAutomaticDataCollectionEnabled=" + automaticDataCollectionEnabled + ", "
      + "pluginConstants=" + pluginConstants + ")";
  }
}
