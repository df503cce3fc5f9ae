/*
 * Drives internal download and storage helpers through the MultiHolder and FlexibleHolder entry
 * points under Robolectric, and judges each by what its future resolves to or throws. Each test
 * builds its own objects on the shared application context. The sharedBlobExists cases go through
 * the private code helper, which turns a Boolean result or an iy failure into one integer, so that
 * a present file, a missing file and each failure type can be compared directly.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import app.crypto.MultiHolder;
import app.encoding.CompositeValue;
import app.encoding.FlexibleHolder;
import firebase.FirebaseAppHandle;
import installations.InstallationsClient;
import java.io.File;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;
import messaging.MessagingMetadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import javax.inject.Provider;
import securestorage.SettableValue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.cloudmessaging.Rpc;

@RunWith(RobolectricTestRunner.class)
public class DataDownloadInternalsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void combineRemoveTransform() throws Exception {
        fs a = new fs("a"), b = new fs("b");
        fx pair = (fx) new MultiHolder(7, new eb_2(b), new eb_2(a)).zza().get();
        // The result holds a in field a and b in field b, although eb_2(b) is passed before
        // eb_2(a).
        assertTrue(pair.a == a && pair.b == b);
        qt mgr = new qt();
        mgr.a = ctx;
        mgr.b = new gt();
        bd req = new bd();
        req.a = "fonts";
        List ran = new ArrayList();
        // Runs each task inline and records it, so ran.size() counts how many tasks the code under
        // test handed to this executor.
        Executor recording = r -> { ran.add(r); r.run(); };
        mgr.b.i = recording;
        mgr.g = new pb();
        rs removed = (rs) new MultiHolder(5, req, mgr).zza().get();
        // Exactly one task goes through the executor for the removal, and the result carries the
        // group name from req and the package name from ctx.
        assertEquals(List.of("fonts", ctx.getPackageName(), 1), List.of(removed.a, removed.b, ran.size()));
        // The log message is checked word for word on the MDD tag, so any change to its text
        // breaks this test.
        assertEquals("MDDManager removeFileGroup group_name: fonts owner_package: " + ctx.getPackageName(),
                ShadowLog.getLogsForTag("MDD").get(0).msg);
        ib_2 out = new MultiHolder(0, recording, null).a(new d5_2());
        // The second submission brings ran to 2, and because the executor runs tasks inline, the
        // returned future is already done when it is checked.
        assertTrue(ran.size() == 2 && out.isDone());
        assertNull(out.get());
        mgr.e = new androidx.lifecycle.j0(0);
        mgr.f = new androidx.lifecycle.j0(0);
        ut entry = new ut();
        entry.a = "k";
        // With e and f set on mgr, this call completes with a null result instead of failing.
        assertNull(new FlexibleHolder(mgr, entry, null, null, "label", 3).zza().get());
    }

    /**
     * Appends the given lambdas to the i list of a fresh q0 in argument order, so each test
     * decides what every entry returns or throws.
     */
    private static q0 store(la_2... initializers) {
        q0 store = new q0(new nx("s", null, null, null, null, null), null);
        store.i.addAll(List.of(initializers));
        return store;
    }

    @Test
    public void initializeWaitsForInitializers() throws Exception {
        qb first = new qb(), second = new qb();
        List seen = new ArrayList();
        // Each lambda records the object it is called with and returns its own qb, so the test
        // decides when each one completes.
        q0 store = store(c -> { seen.add(c.a); return first; }, c -> { seen.add(c.a); return second; });
        ib_2 init = new MultiHolder(3, store, null).zza();
        first.set("a");
        // Completing only the first result leaves init pending, so init waits for every returned
        // result and not only the first.
        assertFalse(init.isDone());
        second.set("b");
        assertNull(init.get());
        // Both lambdas were called once each, and each received the store itself.
        assertEquals(List.of(store, store), seen);
        IOException bad = new IOException("bad");
        // A lambda that throws makes the future fail with an ExecutionException whose cause is the
        // same IOException object, not a wrapper.
        ExecutionException e = assertThrows(ExecutionException.class,
                () -> new MultiHolder(3, store(c -> { throw bad; }), null).zza().get());
        assertSame(bad, e.getCause());
    }

    @Test
    public void configUri() {
        Uri uri = (Uri) new MultiHolder(0, new fr(new u2_2()), new w5_2(ctx, 0)).b_4();
        // The Uri uses the android scheme with the app package as authority, and its path falls
        // under files/mdd_pds_config/common/.
        assertTrue(uri.toString().startsWith("android://" + ctx.getPackageName() + "/files/mdd_pds_config/common/"));
        new MultiHolder(0, null, new et()).b();
        // b() succeeds when given an et, while b() and zzb() both throw NullPointerException when
        // both arguments are null.
        assertThrows(NullPointerException.class, () -> new MultiHolder(0, null, null).b());
        assertThrows(NullPointerException.class, () -> new MultiHolder(0, null, null).zzb());
    }

    /**
     * Returns 1 for a true result, 0 for false, and the a field of a caught iy; any other
     * exception fails the test.
     */
    private int code(i_2 storage, String path) throws Exception {
        try {
            return (Boolean) new FlexibleHolder(ctx, path, storage, new as("f"), new fs("g"), 0).zza().get() ? 1 : 0;
        } catch (iy e) {
            return e.a;
        }
    }

    /**
     * Builds an i_2 whose g throws the given exception for every Uri, which drives the failure
     * branches checked in sharedBlobExists.
     */
    private static i_2 failing(IOException e) {
        return new i_2() {
            public boolean g(Uri uri) throws IOException { throw e; }
        };
    }

    @Test
    public void sharedBlobExists() throws Exception {
        File f = File.createTempFile("blob", ".bin");
        // The leading slash is dropped from the temp path. The existing file gives 1, and the same
        // path after deletion gives 0.
        assertEquals(1, code(new i_2(), f.getPath().substring(1)));
        f.delete();
        assertEquals(0, code(new i_2(), f.getPath().substring(1)));
        // Each exception type gets its own code: x_2 gives 24, w_2 gives 17, and a plain
        // IOException gives 19.
        assertEquals(24, code(failing(new x_2("ro")), "x"));
        assertEquals(17, code(failing(new w_2("bad")), "x"));
        assertEquals(19, code(failing(new IOException()), "x"));
    }

    @Test
    public void schedulerFactory() {
        int[] n = new int[1];
        Provider p = () -> { n[0]++; return new persistence.EventStorage(); };
        SettableValue work = new SettableValue();
        work.set(new SettableValue());
        FlexibleHolder f = new FlexibleHolder((Provider) () -> (Executor) Runnable::run,
                (Provider) backend.BackendLookup::new, work, p, p, 0);
        Object first = f.get();
        assertNotSame(first, (scheduling.EventScheduler) f.get());
        // p serves as two providers and two get() calls produce distinct schedulers. The total of
        // four provider calls (2 gets × 2 providers) shows that each get asks both providers
        // again.
        assertEquals(4, n[0]);
    }

    @Test
    public void flushStats() {
        List<ks> logged = new ArrayList<>();
        gy logger = new gy();
        logger.b = Runnable::run;
        // Records the ks it is given and returns an already completed u9_2, so flushStats never
        // has to wait for the log call.
        logger.a = (task, ex) -> { logged.add((ks) task.a); u9_2 done = new u9_2(); done.set(null); return done; };
        FlexibleHolder s = new FlexibleHolder(ctx, logger, new ks());
        ((AtomicLong) s.primary).set(3);
        ((AtomicLong) s.quaternary).set(5);
        s.flushStats();
        s.flushStats();
        // The first flush logs the 3 and 5 set above, and the second logs 0 and 0, so each flush
        // resets both counters after reading them.
        assertEquals(List.of(3L, 5L, 0L, 0L), List.of(logged.get(0).a, logged.get(0).b, logged.get(1).a, logged.get(1).b));
    }

    @Test
    public void tokenStages() throws Exception {
        FirebaseAppHandle app = FirebaseAppHandle.initializeApp(ctx, "s");
        app.gcmSenderId = "9";
        List threads = new ArrayList<>();
        // Records the calling thread and replies with an error that echoes the appid it received.
        // This lets the checks tell which request path ran and whether an installation id was
        // attached.
        Rpc play = new Rpc(ctx) {
            public Task send(Bundle r) {
                threads.add(Thread.currentThread().getName());
                Bundle out = new Bundle();
                out.putString("error", "Q:" + r.getString("appid"));
                return new Task(out, null);
            }
        };
        Bundle meta = new Bundle();
        meta.putBoolean("firebase_messaging_installation_id_enabled", true);
        // Turns on the installation-id flag in the app's manifest metadata through the Robolectric
        // package manager.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).applicationInfo.metaData = meta;
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(261199999);
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        FlexibleHolder m = new FlexibleHolder(ctx, app, new InstallationsClient("fid"),
                new CompositeValue(app, play, null, null, null), new MessagingMetadata(ctx));
        // At version code 261199999 the request carries no appid, so the error reads Q:null.
        assertEquals("Q:null", m.requestToken().getError().getMessage());
        // At 261200000 the request takes the other path and carries the installation id fid.
        gms.setLongVersionCode(261200000);
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        // The newer path finishes on another thread, so the test waits up to five seconds for it.
        Exception e = assertThrows(Exception.class, () -> m.requestToken().a.get(5, TimeUnit.SECONDS));
        assertEquals("Q:fid", e.getCause().getMessage());
        // The first send ran on the test thread and the second on Firebase-Messaging-Network-Io.
        assertEquals(List.of(Thread.currentThread().getName(), "Firebase-Messaging-Network-Io"), threads);
    }
}
