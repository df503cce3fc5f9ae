/*
 * Tests TraceUtil's log line and duration text, as well as the Checks argument helpers. The log
 * test attaches a collecting handler to TraceDispatcher.logger at FINE for a single call and
 * removes it straight after, so no other output is captured.
 */
package app.tls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.trace.TraceDispatcher;
import app.trace.TraceEvent;
import app.trace.TraceRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;

public class TraceUtilTest {
    @Test
    public void logLineAndDurations() {
        List<String> lines = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The level is lowered to FINE before the call so the record reaches the handler.
        TraceDispatcher.logger.setLevel(Level.FINE);
        TraceDispatcher.logger.addHandler(handler);
        TraceUtil.logRecord(new TraceRecord("ping"), new TraceEvent("Q1"), "scheduled");
        TraceDispatcher.logger.removeHandler(handler);
        // The event name comes first, then the step padded to a fixed width, then a colon and the
        // record's text.
        assertEquals(List.of("Q1 scheduled             : ping"), lines);
        // Input is in nanoseconds, rounded to the nearest unit with a fixed-width number:
        // 1,499,999 ns is 1 ms, 999,499 ns stays 999 µs, and 999,500 ns rounds up to 1000 µs and
        // so shows as 1 ms.
        assertEquals("  1 ms", TraceUtil.formatDuration(1_499_999));
        assertEquals("999 µs", TraceUtil.formatDuration(999_499));
        assertEquals("  1 ms", TraceUtil.formatDuration(999_500));
        assertEquals("  0 µs", TraceUtil.formatDuration(0));
        // Negative values keep their sign, and halves round away from zero: -1.5 s shows as -2 s,
        // with a trailing space filling the unit's width.
        assertEquals(" -1 µs", TraceUtil.formatDuration(-501));
        assertEquals(" -2 s ", TraceUtil.formatDuration(-1_500_000_000));
        assertEquals("  1 s ", TraceUtil.formatDuration(999_500_000));
    }

    @Test
    public void checks() {
        // checkFinite accepts zero, and its messages name the argument for NaN and for negative
        // infinity.
        Checks.checkFinite("alpha", 0f);
        assertEquals("alpha must not be NaN",
                assertThrows(IllegalArgumentException.class, () -> Checks.checkFinite("alpha", Float.NaN)).getMessage());
        assertEquals("beta must not be infinite", assertThrows(IllegalArgumentException.class,
                () -> Checks.checkFinite("beta", Float.NEGATIVE_INFINITY)).getMessage());
        // checkNotNull passes a non-null value and throws IllegalStateException with the given
        // message for null.
        Checks.checkNotNull("x", "msg");
        assertEquals("msg", assertThrows(IllegalStateException.class, () -> Checks.checkNotNull(null, "msg")).getMessage());
    }
}
