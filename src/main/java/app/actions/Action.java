package app.actions;

/** An action run on demand. */
public interface Action {
    void run();
}
