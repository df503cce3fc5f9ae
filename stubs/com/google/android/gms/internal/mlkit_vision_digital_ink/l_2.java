// Stand-in for an ML Kit internal class (shrunk name): a shared pattern holder.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.regex.Pattern;

public final class l_2 {
    public static final Pattern a = Pattern.compile("^[a-z0-9_]+$");
}
