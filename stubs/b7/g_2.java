// Stand-in for an ML Kit component built from two others.
package b7;

public final class g_2 {
    public g_2(a7.a_2 first, d_2 second) {
    }
}
