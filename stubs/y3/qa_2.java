// Stand-in for a shrunk library initialisation hook (no effect here).
package y3;

public final class qa_2 {
    public static void b() {
    }
}
