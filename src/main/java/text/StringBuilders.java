/*
 * Returns a StringBuilder holding the five strings in order, still open for more appends; a null
 * appends "null".
 */
package text;

public final class StringBuilders {
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
