// Stand-in for a library listener that takes each value of a flow.
package y;

public interface a_2 {
    void a(Object value);
}
