/*
 * Drives the preferences plugin over its method channel through AppHarness, as Dart would call it,
 * and checks the DataStore file behind it. Every reply is a list whose single element is the
 * result, so a write and a missing key both come back as a one-element list holding null. Values
 * survive a fresh AppHarness. Legacy shared preferences move into the store on first use, and a
 * corrupt store file is logged once and replaced.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.failures.Failure;

import com.pelronia.ela_exam_mentor.AppHarness;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The preferences plugin as started with the app: Dart's calls, and the DataStore file behind them. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesPluginTest {
    private static final String CHANNEL = "ela_exam_mentor/preferences";
    /**
     * The reply for any call whose result is null: setters, clear and a read of a missing key all
     * return it.
     */
    private static final List<Object> DONE = Collections.singletonList(null);

    private final Context context = RuntimeEnvironment.getApplication();

    private static List<?> call(AppHarness app, String method, Object args) {
        return app.call(CHANNEL, method, args);
    }

    /**
     * Seeds the two keys several tests rely on, and each setter must answer DONE.
     */
    private static AppHarness startWithGradeAndStreak() {
        AppHarness app = new AppHarness();
        assertEquals(DONE, call(app, "setString", Arrays.asList("grade", "B+")));
        assertEquals(DONE, call(app, "setInt", Arrays.asList("streak", 12)));
        return app;
    }

    @Test
    public void setValuesAreReadBack() {
        AppHarness app = startWithGradeAndStreak();
        assertEquals(Collections.singletonList("B+"), call(app, "getValue", "grade"));
        // An int stored with setInt reads back as a Long, 12L, not as an Integer.
        assertEquals(Collections.singletonList(12L), call(app, "getValue", "streak"));
        assertEquals(DONE, call(app, "getValue", "missing"));
    }

    @Test
    public void clearRemovesTheGivenKeysOrAllWithNoList() {
        AppHarness app = startWithGradeAndStreak();
        // clear with a list removes only the listed keys, while clear with null removes every key.
        assertEquals(DONE, call(app, "clear", Collections.singletonList("grade")));
        assertEquals(DONE, call(app, "getValue", "grade"));
        assertEquals(Collections.singletonList(12L), call(app, "getValue", "streak"));
        assertEquals(DONE, call(app, "clear", null));
        assertEquals(DONE, call(app, "getValue", "streak"));
    }

    @Test
    public void valuesOutliveARestart() {
        startWithGradeAndStreak();
        // A second harness starts the app again over the same files, so these reads come from the
        // stored file.
        AppHarness restarted = new AppHarness();
        assertEquals(Collections.singletonList("B+"), call(restarted, "getValue", "grade"));
        assertEquals(Collections.singletonList(12L), call(restarted, "getValue", "streak"));
    }

    @Test
    public void legacySharedPreferencesMoveIntoTheStoreOnFirstUse() {
        // The old FlutterSharedPreferences file gets a value before the app starts, so migration
        // runs on first use.
        context.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("grade", "A").commit();
        AppHarness app = new AppHarness();
        assertEquals(Collections.singletonList("A"), call(app, "getValue", "grade"));
        // Afterwards the legacy file is empty, so the value was moved, not copied.
        assertTrue(context.getSharedPreferences("FlutterSharedPreferences", 0).getAll().isEmpty());
    }

    @Test
    public void corruptFileReachesTheHandlerAndIsReplaced() throws Exception {
        // This is where the store keeps its file, and plain text written there is unreadable as a
        // store.
        File file = new File(context.getFilesDir(), "datastore/FlutterSharedPreferences.preferences_pb");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "not a store".getBytes());
        AppHarness app = new AppHarness();
        assertEquals(DONE, call(app, "getValue", "grade"));
        // The read still answers DONE, and the first PreferenceStore log carries a Failure as its
        // throwable.
        assertTrue(ShadowLog.getLogsForTag("PreferenceStore").get(0).throwable instanceof Failure);
        assertEquals(DONE, call(new AppHarness(), "getValue", "grade"));
        // A second start reads the replaced file without adding a log entry, so the corrupt file
        // was rewritten after the first error.
        assertEquals(1, ShadowLog.getLogsForTag("PreferenceStore").size());
    }
}
