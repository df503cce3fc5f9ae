// Stand-in for an ML Kit internal class (shrunk name): Strings.lenientFormat: each %s takes the next argument; extra arguments go in brackets.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class gm {
    public static String f(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template.substring(start));
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
