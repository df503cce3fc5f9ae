// Stand-in for a shrunk library type held in MultiHolder.instance (never read).
package c9;

public final class c_2 {
}
