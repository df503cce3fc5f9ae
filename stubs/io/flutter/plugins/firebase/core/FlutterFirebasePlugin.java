// Stand-in for FlutterFire's FlutterFirebasePlugin: the shared pool the Firebase plugins run their host calls on.
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
