// Stand-in for ML Kit's logging options; all instances are equal, as their settings are fixed here.
package x3;

public final class n_2 {
    @Override
    public boolean equals(Object o) {
        return o instanceof n_2;
    }

    @Override
    public int hashCode() {
        return n_2.class.hashCode();
    }
}
