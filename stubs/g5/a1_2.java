// Stand-in for a Tink keyset proto (shrunk name): D() gives its key data.
package g5;

public interface a1_2 {
    Object D();
}
