// Stand-in for an ML Kit component built from another and an executor selector.
package f7;

public final class g_2 {
    public final h a;
    public final t6.d_2 b;

    public g_2(h first, t6.d_2 second) {
        this.a = first;
        this.b = second;
    }
}
