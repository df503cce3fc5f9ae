package app.socket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** Factory for sockets of the Play services TLS provider. */
public final class JdkProviderFactory {
    public static final DeferredSocketAdapter.Factory factory =
            AndroidSocketAdapter.Companion.getPlayProviderFactory();
}
