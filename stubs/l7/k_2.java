// Stand-in for a Flutter engine host object (plugin binding side): takes listener registrations; no host event reaches them here.
package l7;

public class k_2 {
    public void I(Object listener) {
    }
}
