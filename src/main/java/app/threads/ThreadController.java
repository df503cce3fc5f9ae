package app.threads;

/** A thread and whether its owner is running; the thread starts only while running. */
public final class ThreadController {
    public volatile boolean running;
    public Thread thread;

    public ThreadController(boolean running, Thread thread) {
        this.running = running;
        this.thread = thread;
    }
}
