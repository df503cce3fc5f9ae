// Stand-in for the Play services internal that fails a pending API result; no pending results exist here.
package a0;

public final class a_2 {
    public static void b() {
    }
}
