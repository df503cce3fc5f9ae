package app.trace;

import java.util.logging.Logger;

/** The single task runner, and the logger its task events go to. */
public final class TraceDispatcher {
    public static final Logger logger = Logger.getLogger(TraceDispatcher.class.getName());
    public static final TraceDispatcher instance = new TraceDispatcher();
}
