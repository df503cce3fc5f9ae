// Stand-in for an ML Kit internal class (shrunk name): a proto schema (default message instance).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class xm {
}
