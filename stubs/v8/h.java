// Stand-in for a Flutter-side callback object of an unidentified plugin, made from its owner and kind.
package v8;

public final class h {
    public h(Object owner, int kind) {
    }
}
