// Stand-in for a Flutter-side callback object of an unidentified plugin: keeps its owner and kind.
package v8;

public final class h {
    public final Object a;
    public final int b;

    public h(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
