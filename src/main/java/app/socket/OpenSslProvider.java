/*
 * Holds one shared OkHttp BouncyCastle socket adapter factory, made once when this class first
 * initializes.
 */
package app.socket;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** Factory for BouncyCastle JSSE sockets. */
public final class OpenSslProvider {
    public static final DeferredSocketAdapter.Factory factory = BouncyCastleSocketAdapter.Companion.getFactory();
}
