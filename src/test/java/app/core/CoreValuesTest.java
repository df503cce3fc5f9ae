/*
 * Unit tests of CoreFirebaseOptions and CoreInitializeResponse value semantics. Equal fields give
 * equal objects and equal hashes, and toString prints every field. Any differing field, including
 * a null against a value, breaks equality.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;

import org.junit.Test;

public class CoreValuesTest {
    /**
     * Only projectId and appGroupId vary; the other nine optional fields stay null, so tests
     * compare just those two.
     */
    private static CoreFirebaseOptions options(String projectId, String appGroupId) {
        return new CoreFirebaseOptions("key", "1:2:android:3", "4", projectId,
                null, null, null, null, null, null, null, null, null, appGroupId);
    }

    @Test
    public void optionsAndResponseCompareHashAndPrint() {
        CoreInitializeResponse a = new CoreInitializeResponse("[DEFAULT]", options("proj", null), true, Collections.emptyMap());
        CoreInitializeResponse b = new CoreInitializeResponse("[DEFAULT]", options("proj", null), true, Collections.emptyMap());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(options("proj", null).hashCode(), options("proj", null).hashCode());
        // The expected string fixes field order and how nulls print, so renaming or reordering a
        // field breaks this assertion.
        assertEquals("CoreInitializeResponse(name=[DEFAULT], options=CoreFirebaseOptions(apiKey=key, "
                + "appId=1:2:android:3, messagingSenderId=4, projectId=proj, authDomain=null, databaseURL=null, "
                + "storageBucket=null, measurementId=null, trackingId=null, deepLinkURLScheme=null, "
                + "androidClientId=null, iosClientId=null, iosBundleId=null, appGroupId=null), "
                + "isAutomaticDataCollectionEnabled=true, pluginConstants={})", a.toString());
    }

    @Test
    public void everyFieldAndNullCount() {
        assertNotEquals(options("proj", null), options("other", null));
        // Checked in both orders, so a null on either side counts as a difference.
        assertNotEquals(options("proj", null), options("proj", "group"));
        assertNotEquals(options("proj", "group"), options("proj", null));
        assertNotEquals(options("proj", null), null);
        assertNotEquals(options("proj", null), "proj");
        // Responses with all four fields null still compare equal, while a null flag differs from
        // false.
        CoreInitializeResponse empty = new CoreInitializeResponse(null, null, null, null);
        assertEquals(empty, new CoreInitializeResponse(null, null, null, null));
        assertNotEquals(empty, new CoreInitializeResponse(null, null, false, null));
        // Nested options compare by value, so differing project ids make the responses unequal.
        assertNotEquals(new CoreInitializeResponse("a", options("p", null), true, null),
                new CoreInitializeResponse("a", options("q", null), true, null));
    }
}
