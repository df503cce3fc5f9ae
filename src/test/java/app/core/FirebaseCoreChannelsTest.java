/*
 * Robolectric tests of the Firebase core app channels, sending argument lists with
 * StandardMessageCodec through AppHarness. The default app takes the data collection and resource
 * management flags and can be deleted, after which calls on it reply with an error list. An
 * unknown name gets the same error list except on delete, which succeeds. A null flag throws on
 * the caller's thread without changing the app.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.pelronia.ela_exam_mentor.AppHarness;

import firebase.FirebaseAppHandle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.StandardMessageCodec;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCoreChannelsTest {
    private static final String DATA = "firebase_core/setAutomaticDataCollectionEnabled";
    private static final String RESOURCES = "firebase_core/setAutomaticResourceManagementEnabled";
    private static final String DELETE = "firebase_core/delete";

    private final AppHarness app = new AppHarness();

    /**
     * Wraps the arguments in a list and returns the decoded reply.
     */
    private Object send(String channel, Object... args) {
        return app.send(channel, Arrays.asList(args), StandardMessageCodec.INSTANCE);
    }

    /**
     * Error replies are three-item lists: the exception's text, its simple class name, and a
     * string beginning with the cause and stack trace.
     */
    private void assertErrorList(String name, Object reply) {
        List<?> error = (List<?>) reply;
        assertEquals("java.lang.IllegalStateException: FirebaseApp with name " + name + " doesn't exist.", error.get(0));
        assertEquals("IllegalStateException", error.get(1));
        assertTrue(((String) error.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException"));
    }

    @Test
    public void defaultAppFromTheStartTakesFlagsAndIsDeleted() {
        // The handle is fetched before delete so that ensureActive can be checked on it
        // afterwards.
        FirebaseAppHandle handle = FirebaseAppHandle.getInstance("[DEFAULT]");
        assertEquals(Collections.singletonList(null), send(DATA, "[DEFAULT]", false));
        assertFalse(handle.isDataCollectionDefaultEnabled());
        assertEquals(Collections.singletonList(null), send(RESOURCES, "[DEFAULT]", true));
        assertTrue(handle.automaticResourceManagementEnabled);
        assertEquals(Collections.singletonList(null), send(DELETE, "[DEFAULT]"));
        // After deletion the handle rejects further use with IllegalStateException.
        assertThrows(IllegalStateException.class, handle::ensureActive);
        assertErrorList("[DEFAULT]", send(DATA, "[DEFAULT]", true));
    }

    @Test
    public void unknownAppRepliesWithTheErrorListButDeleteSucceeds() {
        assertErrorList("nope", send(RESOURCES, "nope", true));
        assertEquals(Collections.singletonList(null), send(DELETE, "nope"));
    }

    @Test
    public void nullFlagFailsOnTheCallingThread() {
        // The null flag throws NullPointerException out of send itself rather than as an error
        // reply, and data collection stays enabled.
        assertThrows(NullPointerException.class, () -> send(DATA, "[DEFAULT]", null));
        assertTrue(FirebaseAppHandle.getInstance("[DEFAULT]").isDataCollectionDefaultEnabled());
    }
}
