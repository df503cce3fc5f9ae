/*
 * Exercises FlexibleHolder in three roles chosen by how it is built: a request builder whose
 * build() yields a CompositeValue, a token requester that looks for an installed services package
 * and a manifest flag, and a migration callback that moves encrypted preferences into a custom
 * store and settles a SettableValue. A helper also loads a comma-separated topic queue through the
 * static fromPreferences. Robolectric shadows the package manager and shared preferences in
 * memory, so each test can install packages and write preferences freely.
 */
package app.encoding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.mlkit_vision_digital_ink.ix;
import com.google.android.gms.internal.mlkit_vision_digital_ink.qr;

import encryptedprefs.EncryptedPreferences;
import firebase.FirebaseAppHandle;
import installations.InstallationsClient;
import messaging.MessagingMetadata;
import securestorage.SecureStorage;
import securestorage.SettableValue;

import java.util.*;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.cloudmessaging.Rpc;

@RunWith(RobolectricTestRunner.class)
public class FlexibleHolderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void requestBuilderRules() {
        FlexibleHolder request = new FlexibleHolder();
        // build() refuses to run before a URL is set, and the message names the missing field.
        assertEquals("url == null", assertThrows(IllegalStateException.class, request::build).getMessage());
        request.holder = HttpUrl.get("https://example.com/");
        CompositeValue built = request.build();
        // With only a URL, build defaults to GET, empty headers, no body and the shared EmptyMap
        // instance as the tag map.
        assertEquals(Arrays.asList(request.holder, "GET", Headers.of(), null, collections.EmptyMap.INSTANCE),
                Arrays.asList(built.first, built.second, built.third, built.fourth, built.fifth));
        // setMethod checks the method against the body both ways: POST needs a body, GET forbids
        // one, and an empty method name is rejected as well.
        assertEquals("method POST must have a request body.",
                assertThrows(IllegalArgumentException.class, () -> request.setMethod("POST", null)).getMessage());
        assertEquals("method.isEmpty() == true",
                assertThrows(IllegalArgumentException.class, () -> request.setMethod("", null)).getMessage());
        qr body = new qr();
        assertEquals("method GET must not have a request body.",
                assertThrows(IllegalArgumentException.class, () -> request.setMethod("GET", body)).getMessage());
        // A valid POST keeps the exact body object, which build passes through as fourth.
        request.setMethod("POST", body);
        assertSame(body, request.build().fourth);
        request.setMethod("DELETE", null);
        ((Map) request.primary).put(String.class, "tag");
        built = request.build();
        ((Map) request.primary).clear();
        assertEquals("DELETE", built.second);
        assertEquals(Map.of(String.class, "tag"), built.fifth);
        // The built tag map rejects writes, so a built request's tags cannot change afterwards.
        assertThrows(UnsupportedOperationException.class, () -> ((Map) request.build().fifth).put(1, 2));
    }

    @Test
    public void tokenRequestWithAndWithoutInstallationId() throws Exception {
        FirebaseAppHandle app = FirebaseAppHandle.initializeApp(ctx, "token");
        // The expected token below is this sender id.
        app.gcmSenderId = "123";
        FlexibleHolder messaging = new FlexibleHolder(ctx, app, new InstallationsClient("fid-1"),
                new CompositeValue(app, new Rpc(ctx), null, null, null), new MessagingMetadata(ctx));
        // With no services package installed, the task fails with MISSING_INSTANCEID_SERVICE
        // instead of returning a token.
        assertEquals("MISSING_INSTANCEID_SERVICE", messaging.requestToken().getError().getMessage());
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(261199999);
        // Installing the package at version code 261199999 is enough for a token, and the reply is
        // the bare sender id.
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        assertEquals("123", messaging.requestToken().getResult());
        Bundle meta = new Bundle();
        // Turning on the firebase_messaging_installation_id_enabled metadata flag alone does not
        // change the reply at that version code.
        meta.putBoolean("firebase_messaging_installation_id_enabled", true);
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).applicationInfo.metaData = meta;
        assertEquals("123", messaging.requestToken().getResult());
        // At version code 261200000, with the flag still on, the token carries the installation id
        // after a colon: 123:fid-1.
        gms.setLongVersionCode(261200000);
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        assertEquals("123:fid-1", messaging.requestToken().a.get(5, TimeUnit.SECONDS));
    }

    /**
     * Stores the raw string under topic_operation_queue, builds a holder from those preferences
     * with a one-thread scheduler, and returns its quaternary queue as parsed.
     */
    private ArrayDeque queueOf(String stored) {
        SharedPreferences prefs = ctx.getSharedPreferences("queue", 0);
        prefs.edit().putString("topic_operation_queue", stored).commit();
        return (ArrayDeque) FlexibleHolder.fromPreferences(prefs, new ScheduledThreadPoolExecutor(1)).quaternary;
    }

    @Test
    public void topicQueueLoadsFromPreferences() {
        // Entries are split on commas and kept in order, and a trailing comma adds no empty entry.
        assertEquals(List.of("S!news", "U!sports"), new ArrayList<>(queueOf("S!news,U!sports,")));
        // Here a single entry with no comma at all loads as an empty queue.
        assertTrue(queueOf("S!news").isEmpty());
    }

    @Test
    public void secureStorageMigration() throws Exception {
        SecureStorage storage = new SecureStorage();
        EncryptedPreferences encrypted = new EncryptedPreferences(ctx, "encrypted");
        encrypted.edit().putString("k", "v").commit();
        SharedPreferences custom = ctx.getSharedPreferences("custom", 0);
        ix result = new ix(null, null);
        SettableValue done = new SettableValue();
        // onSuccess copies the encrypted entry into the custom preferences, points storage at
        // custom, and records the given result in SecureStorage.migrated.
        new FlexibleHolder(storage, encrypted, custom, result, done).onSuccess(null);
        // await blocks until the holder settles the SettableValue, so the checks below see the
        // finished migration.
        done.await();
        assertSame(custom, storage.preferences);
        assertEquals("v", custom.getString("k", null));
        assertSame(result, SecureStorage.migrated);

        // Once an int entry is added, the second migration falls back: storage stays on the
        // encrypted store, and migrated still holds the first result rather than the new one.
        encrypted.edit().putInt("n", 1).commit();
        SettableValue failed = new SettableValue();
        new FlexibleHolder(storage, encrypted, custom, new ix(null, null), failed).onSuccess(null);
        failed.await();
        assertSame(encrypted, storage.preferences);
        assertSame(result, SecureStorage.migrated);

        // Storage is pointed at custom first so that onFailure visibly switches it back to the
        // encrypted store.
        storage.preferences = custom;
        SettableValue noCipher = new SettableValue();
        new FlexibleHolder(storage, encrypted, custom, result, noCipher).onFailure(new Exception("cipher"));
        noCipher.await();
        assertSame(encrypted, storage.preferences);
    }
}
