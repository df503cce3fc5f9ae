// Stand-in for a library's Provider interface: get() gives the provided value.
package h5;

public interface k_2 {
    Object get();
}
