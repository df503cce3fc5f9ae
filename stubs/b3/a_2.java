// Stand-in for a library's value transform interface (a maps one value to another).
package b3;

public interface a_2 {
    Object a(Object o);
}
