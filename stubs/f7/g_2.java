// Stand-in for an ML Kit component built from another and an executor selector.
package f7;

public final class g_2 {
    public g_2(h first, t6.d_2 second) {
    }
}
