/*
 * Holds one shared OkHttp Conscrypt socket adapter factory, made when this class initializes.
 */
package app.socket;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** Factory for Conscrypt sockets. */
public final class Jdk9Provider {
    public static final DeferredSocketAdapter.Factory factory = ConscryptSocketAdapter.Companion.getFactory();
}
