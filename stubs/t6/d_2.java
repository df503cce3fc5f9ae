// Stand-in for ML Kit's executor selector over a thread-pool provider.
package t6;

public final class d_2 {
    public final Object a;

    public d_2(Object provider) {
        this.a = provider;
    }
}
