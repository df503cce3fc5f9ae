/*
 * Chooses, for each SSL socket or socket factory, the first socket adapter in a fixed priority
 * list that runs on this device and accepts that object, and hands it TLS extension setup,
 * negotiated-protocol lookup and trust-manager extraction. The constructor builds and filters the
 * list once, and the three lookups only read it, scanning in order and stopping at the first
 * match. When no adapter matches, configureTls does nothing and the other two lookups return null.
 * Chain cleaning prefers Android's X509TrustManagerExtensions and otherwise falls back to the
 * parent class, and cleartext checks go to the platform NetworkSecurityPolicy.
 */
package app.tls;

import kotlin.collections.ArraysKt;
import okhttp3.internal.tls.CertificateChainCleaner;
import app.runtime.AndroidRuntimeChecks;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import app.socket.Jdk9Provider;
import app.socket.JdkProviderFactory;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import app.socket.OpenSslProvider;
import okhttp3.internal.platform.android.SocketAdapter;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class AndroidTlsPlatform extends TlsPlatform {
    /**
     * Uses the same test as the constructor, so it is true only on Android at API 29 (Q) or later.
     */
    public static final boolean modernSupported =
            AndroidRuntimeChecks.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Holds supported adapters in priority order; it is assigned once in the constructor and only
     * read afterwards.
     */
    public final ArrayList usableProviders;

    public AndroidTlsPlatform() {
        Android10SocketAdapter modern;
        // On older runtimes this slot stays null and filterNotNull drops it.
        if (AndroidRuntimeChecks.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            modern = new Android10SocketAdapter();
        } else {
            modern = null;
        }
        SocketAdapter[] providers =
                new SocketAdapter[4];
        // Order is priority, because every lookup takes the first match, so the Android 10 adapter
        // is asked before the three deferred ones.
        providers[0] = modern;
        providers[1] = new DeferredSocketAdapter(JdkProviderFactory.factory);
        providers[2] = new DeferredSocketAdapter(Jdk9Provider.factory);
        providers[3] = new DeferredSocketAdapter(OpenSslProvider.factory);

        // Keeps only the providers that are supported on this runtime.
        ArrayList candidates = (ArrayList) ArraysKt.filterNotNull(providers);
        // Adapters whose isSupported is false are left out here, so later lookups never call
        // matchesSocket on them.
        ArrayList usable = new ArrayList();
        for (Object provider : candidates) {
            if (((SocketAdapter) provider).isSupported()) {
                usable.add(provider);
            }
        }
        this.usableProviders = usable;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        AndroidCertificateChainCleaner extensions;
        X509TrustManagerExtensions xmte;
        try {
            // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it
            // cannot wrap; catching it turns that case into the fallback below.
            xmte = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
            xmte = null;
        }
        if (xmte != null) {
            extensions = new AndroidCertificateChainCleaner(trustManager, xmte);
        } else {
            extensions = null;
        }
        if (extensions != null) {
            return extensions;
        }
        // Reached only when the extensions wrapper could not be built.
        return super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols)
            throws IOException, NoSuchMethodException {
        Object target = null;
        // Stops at the first adapter whose matchesSocket accepts this socket.
        for (Object candidate : this.usableProviders) {
            if (((SocketAdapter) candidate).matchesSocket(sslSocket)) {
                target = candidate;
                break;
            }
        }
        SocketAdapter provider = (SocketAdapter) target;
        // With no matching adapter the socket is left unconfigured and no exception is raised.
        if (provider != null) {
            provider.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Object target = null;
        for (Object candidate : this.usableProviders) {
            if (((SocketAdapter) candidate).matchesSocket(sslSocket)) {
                target = candidate;
                break;
            }
        }
        SocketAdapter provider = (SocketAdapter) target;
        if (provider != null) {
            return provider.getSelectedProtocol(sslSocket);
        }
        // Null means no adapter recognised the socket, so no negotiated protocol can be read.
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        // Delegates the per-host decision to the platform's network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        Object target = null;
        for (Object candidate : this.usableProviders) {
            if (((SocketAdapter) candidate).matchesSocketFactory(sslSocketFactory)) {
                target = candidate;
                break;
            }
        }
        // Null is returned when no adapter recognises the factory.
        SocketAdapter provider = (SocketAdapter) target;
        if (provider != null) {
            return provider.trustManager(sslSocketFactory);
        }
        return null;
    }

}
