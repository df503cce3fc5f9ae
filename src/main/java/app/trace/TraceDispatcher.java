package app.trace;

import java.util.logging.Logger;

/** The task runner's logger, which its task events go to. */
public final class TraceDispatcher {
    public static final Logger logger = Logger.getLogger(TraceDispatcher.class.getName());
}
