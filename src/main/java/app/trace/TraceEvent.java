package app.trace;

/** A task queue, known by its name in the log. */
public final class TraceEvent {
    public final String name;

    public TraceEvent(String name) {
        this.name = name;
    }
}
