// Stand-in for a library marker interface (no members).
package u2;

public interface b_2 {
}
