// Stand-in for an ML Kit internal interface that MultiHolder implements (members to be added by its owner).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface ay {
}
