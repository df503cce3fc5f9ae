/*
 * Packs many small, unrelated helpers into one class whose behavior is chosen by the constructor.
 * Each constructor fixes kind and decides what primary and secondary hold, and each method casts
 * those two fields to the types it needs. A holder therefore works only through the methods that
 * match how it was built: listChildren needs a Context and Uri, registerPrimitive a HashMap of
 * constructors, resolveCached a SparseIntArray, and chainAfter an AtomicReference tail. Only zza
 * reads kind, and it switches its work on it. The two fields themselves carry no locking; thread
 * safety comes only from locking the maps and arrays they hold.
 */
package app.crypto;

import app.encoding.DocumentQueries;
import app.encoding.xf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.core.provider.FontRequestWorker;
import androidx.emoji2.viewsintegration.EmojiEditableFactory;
import androidx.emoji2.viewsintegration.EmojiTextWatcher;

import com.pelronia.ela_exam_mentor.MainActivity;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ay;
import com.google.android.gms.internal.mlkit_vision_digital_ink.bd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.c1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.d1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.d5_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.da_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.dm;
import com.google.android.gms.internal.mlkit_vision_digital_ink.eb_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.et;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ey;
import com.google.android.gms.internal.mlkit_vision_digital_ink.fr;
import com.google.android.gms.internal.mlkit_vision_digital_ink.fs;
import com.google.android.gms.internal.mlkit_vision_digital_ink.fx;
import com.google.android.gms.internal.mlkit_vision_digital_ink.gr;
import com.google.android.gms.internal.mlkit_vision_digital_ink.gt;
import com.google.android.gms.internal.mlkit_vision_digital_ink.h2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.i2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.i4_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ib_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ix;
import com.google.android.gms.internal.mlkit_vision_digital_ink.j2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.k2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ka_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.l4_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.la_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.lt;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ma_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.na;
import com.google.android.gms.internal.mlkit_vision_digital_ink.oa_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.p0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.pa;
import com.google.android.gms.internal.mlkit_vision_digital_ink.q0;
import com.google.android.gms.internal.mlkit_vision_digital_ink.q1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.qb;
import com.google.android.gms.internal.mlkit_vision_digital_ink.qs;
import com.google.android.gms.internal.mlkit_vision_digital_ink.qt;
import com.google.android.gms.internal.mlkit_vision_digital_ink.r5_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ra_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.rs;
import com.google.android.gms.internal.mlkit_vision_digital_ink.rx;
import com.google.android.gms.internal.mlkit_vision_digital_ink.sa_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.sb;
import com.google.android.gms.internal.mlkit_vision_digital_ink.sn;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ta_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.u2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.w5_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.wm;
import com.google.android.gms.internal.mlkit_vision_digital_ink.xa_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.y1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.za_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import g5.a1_2;

import i.n0_2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import y3.qa_2;

public final class MultiHolder implements i0_2, ka_2, gr, ay, Continuation, EventChannel.StreamHandler, BasicMessageChannel.Reply {
  public static c9.c_2 instance;
  /**
   * Set once per constructor. Only zza branches on it; the other methods rely on the caller having
   * used the matching constructor.
   */
  public final int kind;
  /**
   * Its type depends on kind, e.g. a Context for document nodes, a key size Integer for the
   * parameter builder, or the constructor map for the registry copy.
   */
  public Object primary;
  /**
   * Its type also depends on kind, e.g. a Uri, an Executor, an EventSink, or a variant.
   */
  public Object secondary;

  /**
   * Attaches an emoji text watcher to the edit text and swaps in a process-wide editable factory,
   * creating that factory on first use.
   */
  public MultiHolder(i.a_2 editText) {
    this.kind = 15;
    this.primary = editText;
    EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
    this.secondary = watcher;
    editText.addTextChangedListener(watcher);
    // Double-checked: the outer test skips locking once the factory exists, and the inner test
    // under instanceLock stops two racing threads from each creating one.
    if (EmojiEditableFactory.instance == null) {
      Object lock = EmojiEditableFactory.instanceLock;
      synchronized (lock) {
        if (EmojiEditableFactory.instance == null) {
          EmojiEditableFactory factory = new EmojiEditableFactory();
          try {
            // The class lookup is tried once, before the factory is published. If it fails, the
            // error is ignored and watcherClass stays as it was.
            EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
          } catch (Throwable unused) {
          }
          EmojiEditableFactory.instance = factory;
        }
      }
    }
    // Runs on every construction, so each edit text gets the shared factory even when another
    // holder created it.
    editText.setEditableFactory(EmojiEditableFactory.instance);
  }

  /**
   * Kind 19 binds the handler to the "flutter/textinput" channel; every other kind binds it to
   * "flutter/localization". Both channels use the JSON method codec.
   */
  public MultiHolder(BinaryMessenger messenger, int kind) {
    this.kind = kind;
    switch (kind) {
      case 19: {
        o0.d_2 handler = new o0.d_2(this, 18);
        MethodChannel channel = new MethodChannel(messenger, "flutter/textinput", JSONMethodCodec.INSTANCE, null);
        this.primary = channel;
        channel.setMethodCallHandler(handler);
        return;
      }
      default: {
        o0.d_2 handler = new o0.d_2(this, 9);
        MethodChannel channel = new MethodChannel(messenger, "flutter/localization", JSONMethodCodec.INSTANCE, null);
        this.primary = channel;
        channel.setMethodCallHandler(handler);
        return;
      }
    }
  }

  /**
   * Child document node built by listChildren. The parent argument is not stored; the node keeps
   * only the context and its own document Uri.
   */
  public MultiHolder(MultiHolder parent, Context context, Uri uri) {
    this.kind = 11;
    this.primary = context;
    this.secondary = uri;
  }

  /**
   * Kind 4 prepares the tail used by chainAfter, kind 10 the two listener maps used by
   * notifyListeners, and kind 12 the version cache used by resolveCached. Any other kind gets two
   * plain HashMaps.
   */
  public MultiHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      case 4:
        this.primary = new AtomicReference(eb_2.k);
        this.secondary = new androidx.lifecycle.j0(9);
        return;
      case 10:
        // Both maps are wrapped as synchronized maps because notifyListeners locks on each map
        // while copying it. Weak keys let entries vanish once their key object is no longer
        // strongly reachable.
        this.primary = Collections.synchronizedMap(new WeakHashMap());
        this.secondary = Collections.synchronizedMap(new WeakHashMap());
        return;
      case 12: {
        g3.d_2 availability = g3.d_2.e;
        this.primary = new SparseIntArray();
        this.secondary = availability;
        return;
      }
      default:
        this.primary = new HashMap();
        this.secondary = new HashMap();
        return;
    }
  }

  /**
   * Goes through the (kind, second, first) constructor, so source ends up in secondary and the
   * value derived from it ends up in primary.
   */
  public static MultiHolder create(a1_2 source) {
    return new MultiHolder(0, source, m0_2.c(source.D()));
  }

  /**
   * Copies both builder maps, so later registrations on the builder do not reach this registry,
   * and registerPrimitive here does not change the builder.
   */
  public MultiHolder(PrimitiveRegistryBuilder builder) {
    this.kind = 2;
    this.primary = new HashMap(builder.constructors);
    this.secondary = new HashMap(builder.wrappers);
  }

  /**
   * The marker byte only gives this overload a different signature from the kind 13 constructor.
   */
  public MultiHolder(l7.k_2 host, byte marker) {
    this.kind = 22;
    this.secondary = new xf();
    this.primary = host;
    qa_2.b();
  }

  public MultiHolder(l7.k_2 host) {
    this.kind = 13;
    this.primary = host;
    host.I(this);
  }

  public MultiHolder(MainActivity activity) {
    this.kind = 14;
    this.primary = activity;
  }

  /**
   * Leaves primary null on purpose: zza case 3 detects that null and fills primary with the
   * owner's initializer list on its first call.
   */
  public MultiHolder(q0 owner) {
    this.kind = 3;
    this.secondary = owner;
  }

  public MultiHolder(FlutterPlugin.FlutterPluginBinding binding, o0.d_2 callback) {
    this.kind = 23;
    this.primary = binding;
    this.secondary = callback;
    callback.k = new v8.h(this, 8);
  }

  /**
   * Takes first then second, the opposite order to the (int, Object, Object) constructor below.
   */
  public MultiHolder(Object first, Object second, int kind, boolean unused) {
    this.kind = kind;
    this.primary = first;
    this.secondary = second;
  }

  /**
   * Keys follow the text-editing state fields. For example, a collapsed cursor after "hello" has
   * selectionBase and selectionExtent both 5.
   */
  public static HashMap buildTextEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
    HashMap hashMap = new HashMap();
    hashMap.put("text", text);
    hashMap.put("selectionBase", Integer.valueOf(selectionBase));
    hashMap.put("selectionExtent", Integer.valueOf(selectionExtent));
    hashMap.put("composingBase", Integer.valueOf(composingBase));
    hashMap.put("composingExtent", Integer.valueOf(composingExtent));
    return hashMap;
  }

  // VmHWM is reported in kB; the result is in MB.
  public static int readPeakMemoryMb() {
    // Any failure returns 0. That covers an unreadable file, a missing VmHWM line, or a digit
    // string that toLongOrNull cannot parse, such as an empty or too-long one.
    try {
      List lines = FilesKt.readLines(new File("/proc/self/status"), Charsets.UTF_8);
      String str = null;
      int size = lines.size();
      for (int i = 0; i < size; i++) {
        String line = (String) lines.get(i);
        if (line.startsWith("VmHWM:")) {
          str = line;
          break;
        }
      }
      if (str != null) {
        StringBuilder sb = new StringBuilder();
        // Keeps only the digits, so "VmHWM:   204800 kB" becomes "204800", and 204800 / 1024 gives
        // 200. Integer division truncates, so 1500 kB reports 1.
        for (int i = 0; i < str.length(); i++) {
          char ch = str.charAt(i);
          if (Character.isDigit(ch)) {
            sb.append(ch);
          }
        }
        Long peakKb = StringsKt.toLongOrNull(sb.toString());
        return (int) ((peakKb != null ? peakKb.longValue() : 0L) / 1024);
      }
    } catch (Throwable unused) {
    }
    return 0;
  }

  /**
   * Casts secondary to an Executor. The completion step is assigned to future.w before v() is
   * called, and the future is returned as soon as both are done.
   */
  @Override
  public ib_2 a(d5_2 input) {
    dm callback = new dm(this, 6);
    Objects.requireNonNull(input);
    l4_2 inputs = l4_2.m(new v(input, callback, 2));
    ma_2 transform = new ma_2(12);
    Executor executor = (Executor) this.secondary;
    int i = k2.a;
    h2_2 trace = q1_2.b();
    i2_2 wrapped = new i2_2(0, trace, transform);
    oa_2 future = new oa_2(inputs, false);
    future.w = new na(future, wrapped, executor, 1);
    future.v();
    return future;
  }

  /**
   * Builds a Uri from the context and the file groups under the "mdd_pds_config" name, and passes
   * it to sn.d before returning it.
   */
  @Override
  public Object b_4() {
    Context context = ((w5_2) this.primary).f();
    u2_2 groups = (u2_2) ((fr) this.secondary).b_4();
    Pattern pattern = com.google.android.gms.internal.mlkit_vision_digital_ink.l_2.a;
    n0_2 builder = new n0_2(context, 2);
    builder.j("mdd_pds_config");
    builder.k(xa_2.m("DestFileGroups", groups));
    Uri uri = builder.h();
    sn.d(uri);
    return uri;
  }

  /**
   * Both setKeySize and a variant must have been set first. If either is missing, the error helper
   * is called and null is returned whenever that helper returns.
   */
  public t4.r_2 buildParameters() {
    Integer keySize = (Integer) this.primary;
    if (keySize == null) {
      l8.h.m("Key size is not set");
      return null;
    }
    t4.h variant = (t4.h) this.secondary;
    if (variant == null) {
      l8.h.m("Variant is not set");
      return null;
    }
    return new t4.r_2(keySize, variant);
  }

  /**
   * A failed task, or a result without a "google.messenger" entry, is passed through unchanged.
   * Only a successful result carrying that key triggers a second send of the stored request
   * Bundle.
   */
  @Override
  public Object then(Task task) {
    Rpc client = (Rpc) this.primary;
    Bundle request = (Bundle) this.secondary;
    Objects.requireNonNull(client);
    if (!task.isSuccessful()) {
      return task;
    }
    Bundle result = (Bundle) task.getResult();
    if (result == null || !result.containsKey("google.messenger")) {
      return task;
    }
    return client.send(request).continueWith(f3.d_2.k, t6.b_2.k);
  }

  /**
   * Stores the sink so that sendEvent can reach the listener. onCancel clears it again.
   */
  @Override
  public void onListen(EventChannel.EventSink sink) {
    this.secondary = sink;
  }

  /**
   * Encodes the value with the channel's codec and hands the encoded message to the pending binary
   * reply held in primary.
   */
  @Override
  public void reply(Object obj) {
    ((BinaryMessenger.BinaryReply) this.primary).reply(((MessageCodec) ((BasicMessageChannel) ((ix) this.secondary).l).codec).encodeMessage(obj));
  }

  public boolean checkExists() {
    return DocumentQueries.exists((Context) this.primary, (Uri) this.secondary);
  }

  public Uri getUri() {
    return (Uri) this.secondary;
  }

  public boolean isDirectory() {
    // A null mime type, for example for a missing document, gives false, because equals is called
    // on the literal.
    return "vnd.android.document/directory".equals(DocumentQueries.queryForString((Context) this.primary, (Uri) this.secondary, "mime_type"));
  }

  /**
   * Queries only the document_id column of the tree's child documents. Any failure is logged and
   * produces the children gathered so far, possibly none. A null cursor makes moveToNext throw,
   * which lands in the same catch.
   */
  public MultiHolder[] listChildren() {
    Context context = (Context) this.primary;
    ContentResolver contentResolver = context.getContentResolver();
    Uri uri = (Uri) this.secondary;
    Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
    ArrayList arrayList = new ArrayList();
    Cursor cursor = null;
    try {
      cursor = contentResolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
      while (cursor.moveToNext()) {
        arrayList.add(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
      }
    } catch (Exception e) {
      Log.w("DocumentFile", "Failed query: " + e);
    } finally {
      // When closing the cursor fails, runtime exceptions are rethrown and checked ones are
      // ignored.
      if (cursor != null) {
        try {
          v1.d0_2.s(cursor);
        } catch (RuntimeException e2) {
          throw e2;
        } catch (Exception ignored) {
        }
      }
    }
    Uri[] uris = (Uri[]) arrayList.toArray(new Uri[arrayList.size()]);
    MultiHolder[] children = new MultiHolder[uris.length];
    for (int i = 0; i < uris.length; i++) {
      // Every child shares this holder's Context and gets its own tree-based document Uri.
      children[i] = new MultiHolder(this, context, uris[i]);
    }
    return children;
  }

  /**
   * Checks three locations in order and returns the first file that exists and is larger than
   * 1,000,000 bytes; otherwise it returns null. A 500 KB partial file is skipped.
   */
  public File findModelFile() {
    Context context = (Context) this.primary;
    File[] paths = new File[3];
    File externalFilesDir = context.getExternalFilesDir(null);
    paths[0] = externalFilesDir != null ? new File(externalFilesDir, "tutor_pack/ela-tutor-4b-q4_K_M.gguf") : null;
    paths[1] = new File(context.getFilesDir(), "ela-tutor-4b-q4_K_M.gguf");
    File externalFilesDir2 = context.getExternalFilesDir(null);
    paths[2] = externalFilesDir2 != null ? new File(externalFilesDir2, "ela-tutor-4b-q4_K_M.gguf") : null;
    // Drops the external candidates when getExternalFilesDir returns null, for example when
    // external storage is unavailable.
    List candidates = ArraysKt.filterNotNull(paths);
    int size = candidates.size();
    for (int i = 0; i < size; i++) {
      File file = (File) candidates.get(i);
      if (file.exists() && file.length() > 1000000L) {
        return file;
      }
    }
    return null;
  }

  /**
   * Status 0 means success, and the typeface is posted to the callback. Any other status is posted
   * instead. Both paths run on the executor held in secondary, not the caller's thread.
   */
  public void onTypefaceResult(FontRequestWorker.TypefaceResult result) {
    i3.m_2 executor = (i3.m_2) this.secondary;
    o0.d_2 callback = (o0.d_2) this.primary;
    int status = result.result;
    if (status == 0) {
      Typeface typeface = result.typeface;
      executor.execute(new za_2(29, callback, typeface));
    } else {
      executor.execute(new k0.l_2(callback, status));
    }
  }

  public boolean openVoiceSettings() {
    // Tries each settings action in turn. The first activity that starts returns true. An
    // exception such as a missing activity moves on to the next action, and false comes back only
    // if all three fail.
    for (String str : CollectionsKt.listOf("com.android.settings.VOICE_INPUT_SETTINGS", "android.settings.VOICE_INPUT_SETTINGS", "android.settings.SETTINGS")) {
      try {
        // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a non-activity context.
        Intent intent = new Intent(str).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Context) this.primary).startActivity(intent);
        return true;
      } catch (Throwable unused) {
      }
    }
    return false;
  }

  @Override
  public void onCancel() {
    this.secondary = null;
  }

  /**
   * Writes into the copied constructor map held in primary. A null constructor goes to the error
   * helper and then returns without registering anything.
   */
  public void registerPrimitive(PrimitiveConstructor primitiveConstructor) throws GeneralSecurityException {
    HashMap constructors = (HashMap) this.primary;
    if (primitiveConstructor == null) {
      u4.d_2.i("primitive constructor must be non-null");
      return;
    }
    // Constructors are keyed by the pair (keyClass, primitiveClass). Registering an equal one again is a no-op.
    PrimitiveConstructorIndex index = new PrimitiveConstructorIndex(primitiveConstructor.keyClass, primitiveConstructor.primitiveClass);
    if (!constructors.containsKey(index)) {
      constructors.put(index, primitiveConstructor);
      return;
    }
    PrimitiveConstructor existing = (PrimitiveConstructor) constructors.get(index);
    // Equality is checked in both directions, so a one-sided equals still counts as a conflict and
    // goes to the error helper.
    if (!existing.equals(primitiveConstructor) || !primitiveConstructor.equals(existing)) {
      l8.h.n(index, "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
    }
  }

  public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
    // Only 16-byte and 32-byte keys are accepted. A size of 24 throws, and primary keeps its
    // earlier value.
    if (keySize == 16 || keySize == 32) {
      this.primary = Integer.valueOf(keySize);
    } else {
      throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
    }
  }

  /**
   * Events are silently dropped while no listener is attached. An "event" entry already in extras
   * is overwritten by name, and an empty extras map sends a single-entry payload.
   */
  public void sendEvent(String name, HashMap extras) {
    EventChannel.EventSink sink = (EventChannel.EventSink) this.secondary;
    if (sink == null) return;
    Map payload = Collections.singletonMap("event", name);
    if (!extras.isEmpty()) {
      LinkedHashMap linkedHashMap = new LinkedHashMap(extras);
      linkedHashMap.put("event", name);
      payload = linkedHashMap;
    }
    sink.success(payload);
  }

  /**
   * The lookup is first checked under the cache lock. On a miss, any higher version already cached
   * as 0 makes this version 0 too, without asking the availability checker. For example, with a
   * cache of {20: 0}, version 15 returns 0. Otherwise the checker's answer is cached. Two threads
   * that miss together may both compute, and the later put wins.
   */
  public int resolveCached(Context context, j3.f_2 client) {
    j3.u.e(context);
    j3.u.e(client);
    int version = client.f();
    SparseIntArray cache = (SparseIntArray) this.primary;
    int cached;
    synchronized (cache) {
      cached = cache.get(version, -1);
    }
    if (cached != -1) {
      return cached;
    }
    SparseIntArray cache2 = (SparseIntArray) this.primary;
    synchronized (cache2) {
      int result = -1;
      for (int i = 0; i < cache2.size(); i++) {
        int key = cache2.keyAt(i);
        if (key > version && cache2.get(key) == 0) {
          result = 0;
          break;
        }
      }
      if (result == -1) {
        result = ((g3.d_2) this.secondary).b(context, version);
      }
      cache2.put(version, result);
      return result;
    }
  }

  /**
   * Both maps are copied under their own locks, and the loops then run over the copies, so
   * callbacks do not run while a lock is held. When includeAll is false, only entries whose
   * Boolean value is true are handled.
   */
  public void notifyListeners(boolean includeAll, Status status) {
    HashMap results;
    Map resultMap = (Map) this.primary;
    synchronized (resultMap) {
      results = new HashMap(resultMap);
    }
    HashMap tasks;
    Map taskMap = (Map) this.secondary;
    synchronized (taskMap) {
      tasks = new HashMap(taskMap);
    }
    for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
      if (includeAll || ((Boolean) entry.getValue()).booleanValue()) {
        Objects.requireNonNull(entry.getKey());
        a0.a_2.b();
      }
    }
    for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
      if (includeAll || ((Boolean) entry.getValue()).booleanValue()) {
        ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
      }
    }
  }

  /**
   * Chains calls so that each one starts after the previous call's future. getAndSet claims the
   * current tail and installs next in one step, so concurrent callers each get a distinct
   * predecessor. The cleanup step is attached to both the result and the started future, with
   * direct execution.
   */
  public ib_2 chainAfter(ka_2 function, Executor executor) {
    Objects.requireNonNull(executor);
    ta_2 task = new ta_2(sa_2.NOT_RUN);
    task.k = executor;
    task.e = this;
    rx runner = new rx(this, task, function);
    AtomicReference tail = (AtomicReference) this.primary;
    qb next = new qb();
    ib_2 previous = (ib_2) tail.getAndSet(next);
    sb started = new sb(runner);
    previous.b(started, task);
    ib_2 result = r5_2.A(started);
    ra_2 cleanup = new ra_2(started, next, previous, result, task, 0);
    pa direct = pa.INSTANCE;
    result.b(cleanup, direct);
    started.b(cleanup, direct);
    return result;
  }

  @Override
  public ib_2 zza() {
    // Branches on kind: 3 runs the owner's initializers, 5 removes a file group, and any other
    // kind combines the futures held in primary and secondary.
    switch (this.kind) {
      case 3: {
        q0 owner = (q0) this.secondary;
        wm tracer = owner.h;
        String name = "Initialize ".concat(String.valueOf(owner.a));
        Objects.requireNonNull(tracer);
        y1_2 span = wm.f(name);
        oa_2 future;
        try {
          synchronized (owner.g) {
            // Only the first call moves the owner's initializer list into primary, replacing the
            // owner's list with an empty one under owner.g. Later calls reuse the same list.
            if (((List) this.primary) == null) {
              this.primary = owner.i;
              owner.i = Collections.EMPTY_LIST;
            }
          }
          ArrayList results = new ArrayList(((List) this.primary).size());
          d1_2 initContext = new d1_2((q0) this.secondary);
          Iterator it = ((List) this.primary).iterator();
          while (it.hasNext()) {
            la_2 initializer = (la_2) it.next();
            try {
              results.add(initializer.a(initContext));
            } catch (Exception e) {
              // The first initializer that throws becomes a failed future, and the loop stops, so
              // later initializers are not run.
              results.add(r5_2.v(e));
              break;
            }
          }
          l4_2 all = l4_2.m(results);
          c1_2 onDone = new c1_2(this, 0);
          pa direct = pa.INSTANCE;
          future = new oa_2(all, true);
          future.w = new na(future, onDone, direct, 1);
          future.v();
          span.g(future);
        } catch (Throwable th) {
          try {
            span.close();
          } catch (Throwable th2) {
            th.addSuppressed(th2);
          }
          throw th;
        }
        span.close();
        return future;
      }
      case 5: {
        qt manager = (qt) this.primary;
        bd request = (bd) this.secondary;
        // The removal request carries the group name from the request and this app's package name,
        // and is logged before storage is made ready.
        qs builder = rs.t();
        builder.m(request.a);
        builder.n(manager.a.getPackageName());
        rs removeRequest = (rs) builder.i();
        gt storage = manager.b;
        Objects.requireNonNull(storage);
        ey.c("%s removeFileGroup %s", "MDDManager", removeRequest.x());
        ib_2 ready = storage.b();
        p0_2 removal = new p0_2(22, storage, removeRequest);
        int i = k2.a;
        h2_2 trace = q1_2.b();
        da_2 removed = r5_2.I(ready, new p0_2(3, trace, removal), (Executor) storage.i);
        lt mapper = new lt(3);
        h2_2 trace2 = q1_2.b();
        return r5_2.G(removed, new j2(0, trace2, mapper), manager.g);
      }
      default: {
        fs first = (fs) r5_2.K((ib_2) this.primary);
        fs second = (fs) r5_2.K((ib_2) this.secondary);
        return r5_2.x(new fx(first, second));
      }
    }
  }

  @Override
  public ib_2 zzb() {
    i4_2 empty = l4_2.k;
    r5_2.f(4, "initialCapacity");
    throw null;
  }

  @Override
  public void b() {
    Objects.requireNonNull((et) this.primary);
    eb_2 empty = eb_2.k;
  }

  /**
   * Takes second before first, the reverse of the boolean-flagged constructor. create relies on
   * this order.
   */
  public MultiHolder(int kind, Object second, Object first) {
    this.kind = kind;
    this.secondary = second;
    this.primary = first;
  }

  /**
   * Leaves both fields null. buildParameters reports them as unset until they are assigned, for
   * example by setKeySize.
   */
  public MultiHolder(int kind, boolean unused) {
    this.kind = kind;
  }
}
