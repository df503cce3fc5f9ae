/*
 * Holds one ActivityState in a final field set at construction.
 */
package app.state;

public final class StateWrapper {
    public final ActivityState state;

    public StateWrapper(ActivityState state) {
        this.state = state;
    }
}
