// Stand-in for a library's Clock interface: the current time in ms.
package m5;

public interface d_2 {
    long c();
}
