/*
 * Formats trace output: one line per record logged at fine level, and durations rounded to the
 * nearest whole unit and right-aligned in six columns.
 */
package app.tls;

import app.trace.TraceDispatcher;
import app.trace.TraceEvent;
import app.trace.TraceRecord;

public abstract class TraceUtil {
    public static final void logRecord(TraceRecord record, TraceEvent event, String phase) {
        StringBuilder originStringBuilder = new StringBuilder();
        // Pads the phase to 22 columns so that record names line up across log lines.
        originStringBuilder.append(event.name + " " + String.format("%-22s", phase)
                + ": " + record.name);
        TraceDispatcher.logger.fine(originStringBuilder.toString());
    }

    public static final String formatDuration(long nanos) {
        String value;
        // Negative branches subtract half a unit because Java division truncates toward zero, so
        // rounding goes away from zero.
        if (nanos <= -999500000) {
            value = ((nanos - 500000000) / 1000000000) + " s ";
        } else if (nanos <= -999500) {
            value = ((nanos - 500000) / 1000000) + " ms";
        } else if (nanos <= 0L) {
            value = ((nanos - 500) / 1000) + " \u00b5s";
        } else if (nanos < 999500) {
            value = ((nanos + 500) / 1000) + " \u00b5s";
        } else if (nanos < 999500000) {
            value = ((nanos + 500000) / 1000000) + " ms";
        } else {
            value = ((nanos + 500000000) / 1000000000) + " s ";
        }

        return String.format("%6s", value);
    }
}
