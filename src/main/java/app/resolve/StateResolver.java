package app.resolve;

import app.flows.StateSource;

public final class StateResolver {
    /** A state that is itself a source resolves to that source's state, and so on. */
    public static Object resolve(StateSource source, Object state) {
        while (state instanceof StateSource) {
            state = ((StateSource) state).getState();
        }
        return state;
    }
}
