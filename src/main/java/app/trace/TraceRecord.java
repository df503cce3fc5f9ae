package app.trace;

/** A task, known by its name in the log. */
public final class TraceRecord {
    public final String name;

    public TraceRecord(String name) {
        this.name = name;
    }
}
