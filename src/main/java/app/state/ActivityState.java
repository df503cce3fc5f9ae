package app.state;

/** Whether something is still active, and whether it has settled. */
public interface ActivityState {
    boolean isActive();

    boolean isSettled();
}
