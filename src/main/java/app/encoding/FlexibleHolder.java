/*
 * Packs many unrelated roles into one class. The type field, set by each constructor, tells which
 * role an instance plays, and five untyped slots (holder, secondary, tertiary, quaternary,
 * primary) hold that role's state. Each method casts the slots to the types its own constructor
 * stored, so it must only be called on an instance built for its role. The roles include a
 * Uri-keyed cache of proto data stores, a topic operation queue loaded from preferences, a storage
 * migration listener, an HTTP request builder, a token requester, a stats flusher, an event
 * scheduler factory and a shared-file existence check run through zza.
 */
package app.encoding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.j0;

import api.ApiOptions;
import api.ApiOptionsDefaults;
import api.ClientSettings;

import backend.BackendLookup;

import checks.ArgumentFailures;
import checks.Checks;

import collections.EmptyMap;

import com.google.android.gms.internal.mlkit_vision_digital_ink.a1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ab_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.as;
import com.google.android.gms.internal.mlkit_vision_digital_ink.d7_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.da_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.dm;
import com.google.android.gms.internal.mlkit_vision_digital_ink.e1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ey;
import com.google.android.gms.internal.mlkit_vision_digital_ink.fs;
import com.google.android.gms.internal.mlkit_vision_digital_ink.gm;
import com.google.android.gms.internal.mlkit_vision_digital_ink.gy;
import com.google.android.gms.internal.mlkit_vision_digital_ink.h2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.i_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ib_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ix;
import com.google.android.gms.internal.mlkit_vision_digital_ink.iy;
import com.google.android.gms.internal.mlkit_vision_digital_ink.js;
import com.google.android.gms.internal.mlkit_vision_digital_ink.k2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ka_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ks;
import com.google.android.gms.internal.mlkit_vision_digital_ink.kx;
import com.google.android.gms.internal.mlkit_vision_digital_ink.l0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.lb_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.nn;
import com.google.android.gms.internal.mlkit_vision_digital_ink.nx;
import com.google.android.gms.internal.mlkit_vision_digital_ink.p0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.pa;
import com.google.android.gms.internal.mlkit_vision_digital_ink.pb;
import com.google.android.gms.internal.mlkit_vision_digital_ink.px;
import com.google.android.gms.internal.mlkit_vision_digital_ink.q0;
import com.google.android.gms.internal.mlkit_vision_digital_ink.q1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.q_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.qr;
import com.google.android.gms.internal.mlkit_vision_digital_ink.qt;
import com.google.android.gms.internal.mlkit_vision_digital_ink.r0;
import com.google.android.gms.internal.mlkit_vision_digital_ink.r5_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.r_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.rs;
import com.google.android.gms.internal.mlkit_vision_digital_ink.sn;
import com.google.android.gms.internal.mlkit_vision_digital_ink.tn;
import com.google.android.gms.internal.mlkit_vision_digital_ink.u9_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ut;
import com.google.android.gms.internal.mlkit_vision_digital_ink.w5_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.w_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.wm;
import com.google.android.gms.internal.mlkit_vision_digital_ink.x_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.xa_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.xm;
import com.google.android.gms.internal.mlkit_vision_digital_ink.yo;
import com.google.android.gms.internal.mlkit_vision_digital_ink.za_2;

import encryptedprefs.EncryptedPreferences;

import executors.InlineExecutor;

import dagger.internal.Factory;

import firebase.FirebaseAppHandle;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import okhttp3.internal.http.HttpMethod;

import okhttp3.internal.Util;

import installations.InstallationsClient;
import installations.InstallationsProvider;

import messaging.MessagingMetadata;
import messaging.TokenStep;

import persistence.EventStorage;

import javax.inject.Provider;

import rpc.RpcClient;

import scheduling.EventScheduler;

import securestorage.ResultListener;
import securestorage.SecureStorage;
import securestorage.SettableValue;

import tasks.BaseTask;
import tasks.TaskImpl;

import shared.Strings;

import threads.NamedThreadFactory;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A holder that takes several roles.
 */
public final class FlexibleHolder
        implements ka_2, ResultListener, Factory {
    /** The role the instance plays, fixed by the constructor. */
    public final int type;
    /**
     * The meaning of each slot depends on type. For example, for type 8 holder is the preferences,
     * secondary the key, tertiary the separator, quaternary the deque and primary the executor.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object holder;

    /**
     * Type 1 sets up the data store cache used by getDataStore. holder becomes the Uri-keyed
     * ConcurrentHashMap, primary the factory map, whose non-emptiness is passed to xa_2.r, and
     * quaternary a fresh r0 shared by every store built here.
     */
    public FlexibleHolder(lb_2 executor, i_2 fileStorage, HashMap variantFactories) {
        this.type = 1;
        this.holder = new ConcurrentHashMap<>();
        this.secondary = executor;
        this.tertiary = fileStorage;
        this.primary = variantFactories;
        xa_2.r(!variantFactories.isEmpty());
        this.quaternary = new r0(0);
    }

    /**
     * Creates the topic operation queue and loads the saved entries from the preferences.
     */
    public static FlexibleHolder fromPreferences(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        // The constructor fixes the key "topic_operation_queue" and the separator ","; the deque
        // in quaternary serves as the lock for the whole load.
        FlexibleHolder queue = new FlexibleHolder(preferences, executor);
        // The deque is cleared first, so whatever it held is replaced by exactly the saved
        // entries.
        synchronized (((ArrayDeque) queue.quaternary)) {
            ((ArrayDeque) queue.quaternary).clear();
            // An absent key yields the empty string, which the check below skips, leaving the
            // queue empty.
            String string = ((SharedPreferences) queue.holder).getString((String) queue.secondary, "");
            // A saved string with no separator is not loaded at all. For example, "a," loads [a],
            // but "a" loads nothing.
            if (!TextUtils.isEmpty(string) && string.contains((String) queue.tertiary)) {
                // Limit -1 keeps trailing empty pieces, e.g. "a,,b," splits to [a, "", b, ""]; the
                // loop then drops the empty ones, so the deque gets [a, b].
                String[] split = string.split((String) queue.tertiary, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        ((ArrayDeque) queue.quaternary).add(str);
                    }
                }
            }
        }
        return queue;
    }

    /**
     * Returns the task's own error when it has one; otherwise it wraps a generic RuntimeException
     * in an ExecutionException, so the result is never null.
     */
    public static Exception errorOf(BaseTask task) {
        if (task.getError() != null) {
            return task.getError();
        }
        return new ExecutionException(new RuntimeException("Unexpected Error"));
    }

    /**
     * Type 9 listener. Once the cipher is ready, it copies the encrypted preferences into the
     * custom preferences and switches the storage to them. Any exception during the copy or switch
     * makes the storage use the encrypted preferences instead.
     */
    @Override
    public void onSuccess(Object result) {
        SettableValue completion = (SettableValue) this.quaternary;
        SharedPreferences customPreferences = (SharedPreferences) this.secondary;
        EncryptedPreferences encryptedPreferences = (EncryptedPreferences) this.holder;
        SecureStorage storage = (SecureStorage) this.primary;
        try {
            // The migration must finish before storage.preferences is repointed, so a failed copy
            // never leaves the storage on a half-filled store.
            storage.migrate(encryptedPreferences, customPreferences, storage.storageCipher);
            storage.preferences = customPreferences;
            Log.i("FlutterSecureStorage", "Migration completed successfully. Now using custom cipher storage.");
            // onMigrated receives the ix kept in tertiary only after the storage already points at
            // the custom preferences.
            SecureStorage.onMigrated((ix) this.tertiary);
            // The completion is set with null on both paths, so anything waiting on it resumes
            // whether or not the migration worked.
            completion.set(null);
        } catch (Exception e) {
            Log.e("FlutterSecureStorage", "Migration failed. Falling back to EncryptedSharedPreferences.", e);
            storage.preferences = encryptedPreferences;
            completion.set(null);
        }
    }

    /**
     * The cipher could not be set up, so no copy is tried. The storage falls back to the encrypted
     * preferences, and the completion is still released with null.
     */
    @Override
    public void onFailure(Exception e) {
        Log.e("FlutterSecureStorage",
                "Cipher initialization failed during migration. Using EncryptedSharedPreferences.", e);
        ((SecureStorage) this.primary).preferences = (EncryptedPreferences) this.holder;
        ((SettableValue) this.quaternary).set(null);
    }

    /**
     * Reads a boolean flag from the app's manifest metadata. A null package manager, a missing
     * metadata bundle, a missing key or an unknown package name all give false.
     */
    public boolean isInstallationIdEnabled() {
        FirebaseAppHandle app = (FirebaseAppHandle) secondary;
        app.ensureActive();
        Context context = app.context;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            // Without GET_META_DATA, metaData is null and the check always returns false.
            Bundle bundle = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle != null && bundle.containsKey("firebase_messaging_installation_id_enabled")) {
                return bundle.getBoolean("firebase_messaging_installation_id_enabled");
            }
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Type 10 request builder. POST, PUT, PATCH, PROPPATCH and REPORT require a body, and any
     * other method may carry a body only if HttpMethod permits it. Method and body are stored
     * only after both checks pass.
     */
    public void setMethod(String method, qr body) {
        // An empty method skips every check and ends in the "method.isEmpty() == true" failure,
        // with no slot changed.
        if (method.length() > 0) {
            if (body == null) {
                // DELETE with a null body passes, because it is not in this list. A body with GET
                // fails below, since okhttp's permitsRequestBody rejects GET.
                if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                    ArgumentFailures.fail(Strings.concat("method ", method, " must have a request body."));
                    return;
                }
            } else if (!HttpMethod.permitsRequestBody(method)) {
                ArgumentFailures.fail(Strings.concat("method ", method, " must not have a request body."));
                return;
            }
            this.secondary = method;
            this.quaternary = body;
            return;
        }
        ArgumentFailures.fail("method.isEmpty() == true");
    }

    /**
     * Each call asks the five providers for their values in slot order (holder, secondary,
     * tertiary, quaternary, primary) and builds a new EventScheduler; nothing is cached here.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((Provider) this.holder).get();
        BackendLookup backends = (BackendLookup) ((Provider) this.secondary).get();
        SettableValue workScheduler = (SettableValue) ((SettableValue) this.tertiary).get();
        EventStorage eventStore = (EventStorage) ((Provider) this.quaternary).get();
        EventStorage guard = (EventStorage) ((Provider) this.primary).get();
        return new EventScheduler(executor, backends, workScheduler, eventStore, guard);
    }

    /**
     * Type 10 turns the builder state into a CompositeValue. The url in holder must have been set,
     * otherwise the url == null failure is taken and null is returned.
     */
    public CompositeValue build() {
        HttpUrl url = (HttpUrl) this.holder;
        if (url != null) {
            String method = (String) this.secondary;
            // Headers are built at this point, so headers added to the builder after build() do
            // not reach this value.
            Headers headers = ((Headers.Builder) this.tertiary).build();
            qr body = (qr) this.quaternary;
            Map tags = (LinkedHashMap) this.primary;
            byte[] ignored = Util.EMPTY_BYTE_ARRAY;
            Map immutableTags;
            // Non-empty tags are copied into a new LinkedHashMap, keeping insertion order, and
            // wrapped unmodifiable, so later edits to the builder's map do not leak in. Empty tags
            // share EmptyMap.INSTANCE.
            if (tags.isEmpty()) {
                immutableTags = EmptyMap.INSTANCE;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return new CompositeValue(url, method, headers, body, immutableTags);
        }
        errors.ArgumentFailures.fail("url == null");
        return null;
    }

    /**
     * Type 7 path. When the manifest flag is on and the metadata reports a services version of at
     * least 261200000, it fetches the installation id and then runs TokenStep 1 and TokenStep 0,
     * in that order, on one executor. Otherwise it sends through the CompositeValue in quaternary
     * and checks the reply with Checks.
     */
    public TaskImpl requestToken() {
        boolean isInstallationIdEnabled = isInstallationIdEnabled();
        if (isInstallationIdEnabled && ((MessagingMetadata) this.primary).getServicesVersion() >= 261200000) {
            // A new single-thread executor is created on each call down this branch, and both
            // token stages share it.
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
            return ((InstallationsClient) ((InstallationsProvider) this.tertiary)).requestId().thenTask(newSingleThreadExecutor, new TokenStep(this, newSingleThreadExecutor, 1)).thenTask(newSingleThreadExecutor, new TokenStep(this, newSingleThreadExecutor, 0));
        }
        CompositeValue rpc = (CompositeValue) this.quaternary;
        // The sender id comes from the app handle held as the CompositeValue's first element, and
        // an empty Bundle is sent. The manifest flag is passed along, so this path also carries
        // it.
        return rpc.send(MessagingMetadata.senderIdOf((FirebaseAppHandle) rpc.first), new Bundle(), isInstallationIdEnabled).then(new InlineExecutor(1), new Checks(rpc));
    }

    /**
     * Type 1 role. It returns one data store per Uri, building it on the first request, and checks
     * every later request against the config the store was built with.
     */
    public q0 getDataStore(l0_2 config) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.holder;
        Uri uri = config.a;
        // A cached pair skips building entirely, and only the config comparison at the end runs.
        Pair pair = (Pair) cache.get(uri);
        if (pair == null) {
            Uri uri2 = config.a;
            // The Uri must be hierarchical, and its last segment must end in .pb. For example,
            // .../settings.pb passes, while .../settings.txt or a Uri with no last segment
            // (treated as "") fails.
            xa_2.t(uri2.isHierarchical(), "Uri must be hierarchical: %s", uri2);
            String lastPathSegment = uri2.getLastPathSegment();
            if (lastPathSegment == null) {
                lastPathSegment = "";
            }
            int lastIndexOf = lastPathSegment.lastIndexOf(46);
            xa_2.t((lastIndexOf == -1 ? "" : lastPathSegment.substring(lastIndexOf + 1)).equals("pb"), "Uri extension must be .pb: %s", uri2);
            // Only the "singleproc" variant factory is looked up, and it must be present in the
            // map given to the type 1 constructor.
            a1_2 variantFactory = (a1_2) ((HashMap) this.primary).get("singleproc");
            xa_2.t(variantFactory != null, "No XDataStoreVariantFactory registered for ID %s", "singleproc");
            String lastPathSegment2 = config.a.getLastPathSegment();
            // The store name is the last segment without its final extension. For example,
            // settings.pb gives settings, and a.b.pb gives a.b.
            String str = lastPathSegment2 != null ? lastPathSegment2 : "";
            int lastIndexOf2 = str.lastIndexOf(46);
            if (lastIndexOf2 != -1) {
                str = str.substring(0, lastIndexOf2);
            }
            da_2 handler = r5_2.I(r5_2.x(config.a), (r0) this.quaternary, pa.INSTANCE);
            lb_2 executor = (lb_2) this.secondary;
            i_2 storage = (i_2) this.tertiary;
            nn registry;
            // config.e chooses between the shared registry, built once by sn.j(), and nn.c. The
            // same flag is compared as useGeneratedExtensionRegistry when configs differ.
            if (config.e) {
                // The lazily created registry, double-checked.
                registry = nn.b;
                if (registry == null) {
                    synchronized (nn.class) {
                        registry = nn.b;
                        if (registry == null) {
                            yo ignored = yo.c;
                            registry = sn.j();
                            nn.b = registry;
                        }
                    }
                }
            } else {
                yo ignored = yo.c;
                registry = nn.c;
            }
            xm schema = config.b;
            e1_2 serializer = new e1_2(schema, registry);
            // Every store built here shares the executor and file storage from the constructor;
            // only the name, Uri and serializer vary per config.
            nx backend = new nx(str, r5_2.x(config.a), serializer, executor, storage, new wm(12));
            q0 dataStore = new q0(backend, handler);
            List migrations = config.c;
            // Migrations are attached only when the list is non-empty. They are added to
            // dataStore.i while holding dataStore.g.
            if (!migrations.isEmpty()) {
                p0_2 migrationRunner = new p0_2(0, migrations, executor);
                synchronized (dataStore.g) {
                    dataStore.i.add(migrationRunner);
                }
            }
            pair = Pair.create(dataStore, config);
            // If another thread stored a pair for this Uri in the meantime, putIfAbsent returns
            // that pair and the store just built is dropped, so all callers share the first one.
            Pair pair2 = (Pair) cache.putIfAbsent(uri, pair);
            if (pair2 != null) {
                pair = pair2;
            }
        }
        q0 previousStore = (q0) pair.first;
        l0_2 previousConfig = (l0_2) pair.second;
        // The whole config must equal the one cached for the Uri. A mismatch goes through the
        // field checks below, each naming the field it compares, and ends with "unknown" when no
        // single field check catches it.
        if (config.equals(previousConfig)) {
            return previousStore;
        }
        String format = gm.f("ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]", config.b.getClass().getSimpleName(), config.a);
        xa_2.t(config.a.equals(previousConfig.a), format, "uri");
        xa_2.t(config.b.equals(previousConfig.b), format, "schema");
        xa_2.t(config.c.equals(previousConfig.c), format, "migrations");
        xa_2.t(config.d.equals(previousConfig.d), format, "variantConfig");
        xa_2.t(config.e == previousConfig.e, format, "useGeneratedExtensionRegistry");
        ArgumentFailures.fail(gm.f(format, "unknown"));
        return null;
    }

    /**
     * Takes and resets both counters, and hands the stats to the logger to write asynchronously.
     */
    public void flushStats() {
        tn builder = (js) ((ks) this.tertiary).g();
        // getAndSet(0) reads and clears each counter in one atomic step, so increments made during
        // a flush count toward the next flush and are not lost.
        long andSet = ((AtomicLong) this.primary).getAndSet(0L);
        builder.b();
        ks.A((ks) builder.k, andSet);
        long andSet2 = ((AtomicLong) this.quaternary).getAndSet(0L);
        builder.b();
        ks.E((ks) builder.k, andSet2);
        ks stats = (ks) builder.i();
        gy logger = (gy) this.secondary;
        // The built stats go into a dm task that the logger schedules on its own executor.
        // Completion is then reported to a w5_2 callback bound to this holder.
        dm task = new dm(stats, 7);
        Executor executor = logger.b;
        u9_2 future = logger.a.b(task, executor);
        w5_2 callback = new w5_2(this, 23);
        int ignored = k2.a;
        h2_2 callbackContext = q1_2.b();
        kx listener = new kx(3, callbackContext, callback);
        future.b(new za_2(0, future, listener), pa.INSTANCE);
    }

    /**
     * Type 3 runs the combined lookup; every other type runs the shared-file existence check with
     * the slots laid out by the five-argument constructor.
     */
    @Override
    public ib_2 zza() throws iy {
        int i2 = this.type;
        int i = 0;
        switch (i2) {
            case 3: {
                qt store = (qt) this.holder;
                ut entry = (ut) this.secondary;
                rs handler = (rs) this.tertiary;
                d7_2 options = (d7_2) this.quaternary;
                String label = (String) this.primary;
                j0 firstSource = store.e;
                String key = entry.a;
                // The same key is looked up in both store.e and store.f. The two results are
                // combined, and the continuation step built from both runs on store.g.
                ib_2 firstResult = firstSource.M(key);
                ib_2 secondResult = store.f.M(key);
                w5_2 combined = px.n(firstResult, secondResult);
                CompositeValue step = new CompositeValue(store, firstResult, secondResult, handler, options, label, 4);
                pb runner = store.g;
                return ((ab_2) combined.k).l(k2.a(step), runner);
            }
            default: {
                // message and the code i collect a failure. i stays 0 on success, so only a caught
                // exception leads to the iy throw below.
                String message = "";
                Context context = (Context) this.holder;
                String uri = (String) this.secondary;
                i_2 storage = (i_2) this.tertiary;
                as file = (as) this.quaternary;
                fs group = (fs) this.primary;
                boolean exists;
                try {
                    // The blob Uri is built from the context and the string in secondary, and the
                    // storage is then asked whether that Uri exists.
                    q_2 uriBuilder = r_2.a(context);
                    uriBuilder.a = uri;
                    exists = storage.g(uriBuilder.c());
                } catch (x_2 e) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        message = e.getMessage();
                    }
                    ey.k("%s: Failed to share for file %s, file group %s. UnsupportedFileStorageOperation was thrown with message \"%s\"",
                            "AndroidSharingUtil", file.D(), group.P(), message);
                    // A blank exception message leaves message empty, so the thrown text is just
                    // the prefix.
                    message = "UnsupportedFileStorageOperation was thrown: ".concat(String.valueOf(message));
                    i = 24;
                    exists = false;
                } catch (w_2 e2) {
                    ey.g("%s: Malformed lease uri file %s, file group %s", "AndroidSharingUtil", file.D(), group.P());
                    message = Strings.concat("Malformed blob Uri for file ", file.D(), ", group ", group.P());
                    i = 17;
                    exists = false;
                } catch (IOException unused) {
                    ey.g("%s: Failed to check existence in the shared storage for file %s, file group %s",
                            "AndroidSharingUtil", file.D(), group.P());
                    message = Strings.concat("Error while checking if file ", file.D(), ", group ", group.P(),
                            ", exists in the shared blob storage.");
                    i = 19;
                    exists = false;
                }
                if (i != 0) {
                    throw new iy(i, message);
                }
                // On success the boolean is wrapped by r5_2.x, so a missing file yields false
                // rather than an exception.
                return r5_2.x(exists);
            }
        }
    }

    /**
     * Type 2 keeps the context in holder and the executor in secondary, along with a fresh t0_2 in
     * quaternary.
     */
    public FlexibleHolder(Context context, Executor executor) {
        this.type = 2;
        this.quaternary = new com.google.android.gms.internal.mlkit_vision_digital_ink.t0_2(0);
        this.holder = context;
        this.secondary = executor;
    }

    /**
     * Sets only type; every slot stays null.
     */
    public FlexibleHolder(int i) {
        this.type = i;
    }

    /**
     * The five objects go to holder, secondary, tertiary, quaternary and primary in that order.
     * That is the order in which zza's default branch and get() read them back.
     */
    public FlexibleHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.type = i;
        this.holder = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
        this.primary = obj5;
    }

    /**
     * Type 7 builds an RpcClient with no API options and default settings into holder.
     * requestToken reads the app, installations, rpc and metadata from the other slots.
     */
    public FlexibleHolder(Context context, FirebaseAppHandle app, InstallationsProvider installations,
                          CompositeValue rpc, MessagingMetadata metadata) {
        this.type = 7;
        ApiOptions options = ApiOptionsDefaults.NONE;
        ClientSettings settings = ClientSettings.DEFAULT;
        kx api = RpcClient.API;
        RpcClient client = new RpcClient(context, api, options, settings);

        this.holder = client;
        this.secondary = app;
        this.tertiary = installations;
        this.quaternary = rpc;
        this.primary = metadata;
    }

    /**
     * Type 10 with every slot null, unlike the no-argument constructor, which prepares the tags,
     * the method and the header builder.
     */
    public FlexibleHolder(boolean flag) {
        type = 10;
    }

    /**
     * Type 6 holds two zeroed counters in primary and quaternary, which flushStats reads and
     * resets; tertiary is the stats prototype that builds each report.
     */
    public FlexibleHolder(Context context, gy logger, ks stats) {
        type = 6;
        quaternary = new AtomicLong();
        primary = new AtomicLong();
        holder = context;
        secondary = logger;
        tertiary = stats;
    }

    /**
     * Type 8 fixes the preferences key and the comma separator; fromPreferences then fills the
     * deque.
     */
    public FlexibleHolder(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        type = 8;
        quaternary = new ArrayDeque<>();
        holder = preferences;
        secondary = "topic_operation_queue";
        tertiary = ",";
        primary = executor;
    }

    /**
     * Type 10 defaults to method GET, an empty ordered tag map and an empty header builder.
     * holder, the url, stays null, so build() fails until it is set.
     */
    public FlexibleHolder() {
        type = 10;
        primary = new LinkedHashMap<>();
        secondary = "GET";
        tertiary = new Headers.Builder();
    }

    /**
     * The argument order differs from the slot order. onSuccess and onFailure read the storage
     * from primary, the encrypted store from holder, the custom preferences from secondary and the
     * completion from quaternary.
     */
    public FlexibleHolder(SecureStorage storage, EncryptedPreferences encryptedPreferences,
                          SharedPreferences customPreferences, ix migrated, SettableValue completion) {
        type = 9;
        primary = storage;
        holder = encryptedPreferences;
        secondary = customPreferences;
        tertiary = migrated;
        quaternary = completion;
    }
}
