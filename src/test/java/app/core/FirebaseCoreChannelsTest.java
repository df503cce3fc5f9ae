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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCoreChannelsTest {
    private static final String DATA = "firebase_core/setAutomaticDataCollectionEnabled";
    private static final String RESOURCES = "firebase_core/setAutomaticResourceManagementEnabled";
    private static final String DELETE = "firebase_core/delete";

    private final AppHarness app = new AppHarness();

    private Object send(String channel, Object... args) {
        return app.send(channel, Arrays.asList(args), w8.x_2.INSTANCE);
    }

    @Test
    public void hostCallsSetFlagsAndDeleteTheApp() {
        FirebaseAppHandle handle = FirebaseAppHandle.initializeApp(RuntimeEnvironment.getApplication(), "calls");
        assertEquals(Collections.singletonList(null), send(DATA, "calls", false));
        assertFalse(handle.isDataCollectionDefaultEnabled());
        assertEquals(Collections.singletonList(null), send(RESOURCES, "calls", true));
        assertTrue(handle.automaticResourceManagementEnabled);
        assertFalse(handle.isDataCollectionDefaultEnabled());
        assertEquals(Collections.singletonList(null), send(DELETE, "calls"));
        assertThrows(IllegalStateException.class, () -> FirebaseAppHandle.getInstance("calls"));
        assertThrows(IllegalStateException.class, handle::ensureActive);
    }

    @Test
    public void unknownAppRepliesWithTheErrorListButDeleteSucceeds() {
        List<?> reply = (List<?>) send(RESOURCES, "nope", true);
        assertEquals(3, reply.size());
        assertEquals("IllegalStateException", reply.get(0));
        assertTrue(((String) reply.get(1)).contains("nope"));
        assertTrue(((String) reply.get(2)).startsWith("Cause: null, Stacktrace: "));
        assertEquals(Collections.singletonList(null), send(DELETE, "nope"));
    }

    @Test
    public void nullFlagFailsOnTheCallingThread() {
        FirebaseAppHandle.initializeApp(RuntimeEnvironment.getApplication(), "nullflag");
        assertThrows(NullPointerException.class, () -> send(DATA, "nullflag", null));
        assertTrue(FirebaseAppHandle.getInstance("nullflag").isDataCollectionDefaultEnabled());
    }
}
