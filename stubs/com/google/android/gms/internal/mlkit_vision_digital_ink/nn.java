// Stand-in for an ML Kit internal class (shrunk name): ExtensionRegistryLite: b is the lazily built shared registry, c the empty one.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class nn {
    public static nn b;
    public static final nn c = new nn();
}
