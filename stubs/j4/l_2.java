// Stand-in for a library's event sink: a named value (g), a number (h), a name (i), a value with its name (k).
package j4;

public interface l_2 {
    void g(String name, Object value);

    void h(int value);

    void i(String name);

    void k(Object value, String name);
}
