// Stand-in for a library state object handed to a suspend block (type only).
package y0;

public class q_2 {
}
