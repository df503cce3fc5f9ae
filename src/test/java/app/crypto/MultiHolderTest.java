/*
 * Drives MultiHolder under Robolectric through many roles, each built with different constructor
 * arguments. The roles are AES parameter building, cached availability lookups, failing pending
 * API tasks, and RPC follow-up. They also cover document-tree browsing through a content provider,
 * Flutter text input and localization channels, emoji editable setup, typeface result forwarding
 * and serialized async chaining. Tests reach into the primary and secondary fields directly to
 * seed state or inspect it. Docs is a small in-process documents provider that answers the tree
 * queries used by the document test.
 */
package app.crypto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_digital_ink.pa;
import com.google.android.gms.internal.mlkit_vision_digital_ink.r5_2;
import com.pelronia.ela_exam_mentor.AppHarness;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.cloudmessaging.Rpc;
import androidx.core.provider.FontRequestWorker;
import androidx.emoji2.viewsintegration.EmojiEditableFactory;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void aesParametersNeedSizeAndVariant() throws Exception {
        MultiHolder params = new MultiHolder(9, false);
        // Building fails until both a key size and a variant are set. Only 16 and 32 are accepted
        // as sizes, so 24 is refused by setKeySize itself rather than at build time.
        assertEquals("Key size is not set", assertThrows(GeneralSecurityException.class, params::buildParameters).getMessage());
        assertEquals("Invalid key size 24; only 16-byte and 32-byte AES keys are supported",
                assertThrows(InvalidAlgorithmParameterException.class, () -> params.setKeySize(24)).getMessage());
        params.setKeySize(32);
        assertEquals("Variant is not set", assertThrows(GeneralSecurityException.class, params::buildParameters).getMessage());
        // The variant is assigned through secondary, and the built parameters carry that same
        // object.
        params.secondary = t4.h.a;
        t4.r_2 built = params.buildParameters();
        assertEquals(Integer.valueOf(32), built.a);
        assertSame(t4.h.a, built.b);
    }

    @Test
    public void availabilityIsCachedByVersion() {
        // Seeds a cached result of 0 under key 9 before any lookup runs.
        MultiHolder cache = new MultiHolder(12);
        ((SparseIntArray) cache.primary).put(9, 0);
        assertEquals(0, cache.resolveCached(ctx, () -> 7));
        assertEquals(1, cache.resolveCached(ctx, () -> 20));
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(30);
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        // With the services package installed at version 30, the supplied values give these
        // results: 20 gives 1, 25 gives 0, and 31, above the installed version, gives 2.
        assertEquals(1, cache.resolveCached(ctx, () -> 20));
        assertEquals(0, cache.resolveCached(ctx, () -> 25));
        assertEquals(2, cache.resolveCached(ctx, () -> 31));
        // A null supplier is not tolerated.
        assertThrows(NullPointerException.class, () -> cache.resolveCached(ctx, null));
    }

    @Test
    public void pendingApiTasksFail() {
        MultiHolder api = new MultiHolder(10);
        // Tasks in secondary map to a flag. notifyListeners with false fails only the task flagged
        // true, using an ApiException that carries the given status.
        TaskCompletionSource flagged = new TaskCompletionSource(), other = new TaskCompletionSource();
        ((Map) api.secondary).put(flagged, true);
        ((Map) api.secondary).put(other, false);
        Status status = new Status(8, "internal");
        api.notifyListeners(false, status);
        assertSame(status, ((ApiException) flagged.exception).status);
        assertNull(other.exception);
        // With an entry in primary and the first argument true, the task flagged false is failed
        // as well.
        Object pending = new Object();
        ((Map) api.primary).put(pending, true);
        api.notifyListeners(true, status);
        assertNotNull(other.exception);
    }

    @Test
    public void rpcFollowUpOnlyForMessenger() throws Exception {
        // then returns the given task unchanged unless its result bundle has a google.messenger
        // entry. A failed task is also returned as is.
        MultiHolder followUp = new MultiHolder(0, new Bundle(), new Rpc(ctx));
        Bundle reply = new Bundle();
        Task plain = new Task(reply, null);
        assertSame(plain, followUp.then(plain));
        Task failed = new Task(null, new IOException("x"));
        assertSame(failed, followUp.then(failed));
        // Changing the same reply bundle makes the plain task trigger a resend. Under Robolectric
        // that resend fails with MISSING_INSTANCEID_SERVICE.
        reply.putString("google.messenger", "m");
        Task resent = (Task) followUp.then(plain);
        assertEquals("MISSING_INSTANCEID_SERVICE", resent.getException().getMessage());
    }

    /**
     * Answers three query shapes. A children listing returns ids a and b. A single mime_type
     * column reports a directory only for root. Any other query echoes the document id, except for
     * gone, whose cursor stays empty; this is what makes checkExists false.
     */
    public static class Docs extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            String id = DocumentsContract.getDocumentId(uri);
            if (uri.getPath().endsWith("/children")) {
                cursor.addRow(new Object[]{"a"});
                cursor.addRow(new Object[]{"b"});
            } else if (columns[0].equals("mime_type")) {
                cursor.addRow(new Object[]{id.equals("root") ? DocumentsContract.Document.MIME_TYPE_DIR : "text/plain"});
            } else if (!id.equals("gone")) {
                cursor.addRow(new Object[]{id});
            }
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Builds a document URI nested under a tree rooted at root, the form that listChildren and
     * checkExists work on.
     */
    private static Uri doc(String authority, String id) {
        return DocumentsContract.buildDocumentUriUsingTree(DocumentsContract.buildTreeDocumentUri(authority, "root"), id);
    }

    @Test
    public void documentTreeListsChildren() {
        Robolectric.setupContentProvider(Docs.class, "test.docs");
        MultiHolder root = new MultiHolder(null, ctx, doc("test.docs", "root"));
        assertTrue(root.checkExists());
        assertTrue(root.isDirectory());
        MultiHolder[] children = root.listChildren();
        assertEquals(2, children.length);
        assertEquals(doc("test.docs", "b"), children[1].getUri());
        assertFalse(children[0].isDirectory());
        assertFalse(new MultiHolder(null, ctx, doc("test.docs", "gone")).checkExists());
        // An authority with no registered provider makes checkExists false and listChildren empty,
        // rather than throwing.
        MultiHolder missing = new MultiHolder(null, ctx, doc("none", "root"));
        assertFalse(missing.checkExists());
        assertEquals(0, missing.listChildren().length);
        // A tree URI with no document part is refused by listChildren.
        Uri treeOnly = DocumentsContract.buildTreeDocumentUri("test.docs", "root");
        assertThrows(IllegalArgumentException.class, () -> new MultiHolder(null, ctx, treeOnly).listChildren());
    }

    @Test
    public void textInputAndLocalizationChannels() {
        AppHarness app = new AppHarness();
        // setClient answers with a single null and records client id 3. Later editing-state
        // updates are sent back under that id.
        assertEquals(Collections.singletonList(null), app.call("flutter/textinput", "TextInput.setClient", List.of(3, Map.of())));
        Map state = Map.of("text", "hi", "selectionBase", 2, "selectionExtent", 2, "composingBase", -1, "composingExtent", -1);
        app.call("flutter/textinput", "TextInput.setEditingState", state);
        List<Object> sent = app.sent("flutter/textinput");
        assertEquals(List.of("TextInputClient.updateEditingState", List.of(3, state)), sent.get(sent.size() - 1));
        // buildTextEditingState gives the same five-key map that the channel sent.
        assertEquals(MultiHolder.buildTextEditingState("hi", 2, 2, -1, -1), state);
        // An unknown method gets a null reply rather than an error.
        assertNull(app.call("flutter/textinput", "TextInput.unknown", null));
        // A known resource key resolves to its string. A missing key yields a single null, not an
        // error.
        assertEquals(List.of("OK"), app.call("flutter/localization", "Localization.getStringResource", Map.of("key", "ok")));
        assertEquals(Collections.singletonList(null), app.call("flutter/localization", "Localization.getStringResource", Map.of("key", "no_such_key")));
    }

    @Test
    public void emojiWatcherAndSharedFactory() {
        // Creating a second helper keeps the shared factory instance. The first helper's watcher,
        // held in secondary, is attached to the first view.
        i.a_2 first = new i.a_2(ctx);
        MultiHolder helper = new MultiHolder(first);
        EmojiEditableFactory factory = EmojiEditableFactory.instance;
        new MultiHolder(new i.a_2(ctx));
        assertSame(factory, EmojiEditableFactory.instance);
        assertTrue(shadowOf(first).getWatchers().contains(helper.secondary));
        // The factory loads the platform DynamicLayout change watcher class by name.
        assertEquals("android.text.DynamicLayout$ChangeWatcher", EmojiEditableFactory.watcherClass.getName());
    }

    @Test
    public void typefaceResultGoesToCallback() {
        // A result with a font passes that font to the callback. A result with no font passes its
        // integer code, 3 here.
        o0.d_2 callback = new o0.d_2(null, 0);
        MultiHolder result = new MultiHolder(0, new i3.m_2(), callback);
        result.onTypefaceResult(new FontRequestWorker.TypefaceResult(Typeface.DEFAULT_BOLD, 0));
        assertSame(Typeface.DEFAULT_BOLD, callback.font);
        result.onTypefaceResult(new FontRequestWorker.TypefaceResult(null, 3));
        assertEquals(3, callback.font);
    }

    @Test
    public void chainAfterRunsCallsInOrder() throws Exception {
        // chainAfter starts each job only after the previous one finishes, even on a three-thread
        // pool. The first job sleeps 100 ms yet still records before the third. The second job's
        // exception does not stop the third from running.
        MultiHolder sequencer = new MultiHolder(4);
        ExecutorService pool = Executors.newFixedThreadPool(3);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        sequencer.chainAfter(() -> { Thread.sleep(100); order.add(1); return r5_2.x(1); }, pool);
        sequencer.chainAfter(() -> { throw new IllegalStateException("second fails"); }, pool);
        // The latch is released by the listener attached to the last chained result.
        sequencer.chainAfter(() -> { order.add(3); return r5_2.x(3); }, pool).b(done::countDown, pa.INSTANCE);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(1, 3), order);
    }
}
