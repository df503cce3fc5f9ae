// Stand-in for ML Kit's logger for one set of logging options.
package x3;

public final class o_2 {
    public o_2(n_2 options) {
    }
}
