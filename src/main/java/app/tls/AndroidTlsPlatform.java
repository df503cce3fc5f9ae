package app.tls;

import app.collections.ListUtil;
import app.encoding.CertificateChainCleaner;
import app.runtime.AndroidRuntimeChecks;
import app.socket.ExtensionsTrustManager;
import app.socket.Jdk9Provider;
import app.socket.JdkProviderFactory;
import app.socket.LegacyTlsProvider;
import app.socket.ModernTlsProvider;
import app.socket.OpenSslProvider;
import app.socket.TlsProvider;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Routes TLS work to the first usable provider that claims a socket or socket factory, in the
 * order built by the constructor.
 */
public final class AndroidTlsPlatform extends TlsPlatform {
    public static final boolean modernSupported =
            AndroidRuntimeChecks.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList usableProviders;

    public AndroidTlsPlatform() {
        ModernTlsProvider modern;
        if (AndroidRuntimeChecks.isAndroid() && Build.VERSION.SDK_INT >= 29) {
            modern = new ModernTlsProvider();
        } else {
            modern = null;
        }
        // Slot order is lookup priority, since every lookup below takes the first match. The
        // modern slot is null below API 29 and must not reach the isSupported loop, where a null
        // element would throw.
        TlsProvider[] providers =
                new TlsProvider[4];
        providers[0] = modern;
        providers[1] = new LegacyTlsProvider(JdkProviderFactory.factory);
        providers[2] = new LegacyTlsProvider(Jdk9Provider.factory);
        providers[3] = new LegacyTlsProvider(OpenSslProvider.factory);

        // Keeps only the providers that are supported on this runtime.
        ArrayList candidates = ListUtil.listOfNonNull(providers);
        ArrayList usable = new ArrayList();
        for (Object provider : candidates) {
            if (((TlsProvider) provider).isSupported()) {
                usable.add(provider);
            }
        }
        this.usableProviders = usable;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        ExtensionsTrustManager extensions;
        X509TrustManagerExtensions xmte;
        // The platform constructor throws IllegalArgumentException for a trust manager it cannot
        // wrap; that case falls back to the superclass cleaner.
        try {
            xmte = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
            xmte = null;
        }
        if (xmte != null) {
            extensions = new ExtensionsTrustManager(trustManager, xmte);
        } else {
            extensions = null;
        }
        if (extensions != null) {
            return extensions;
        }
        return super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols)
            throws IOException, NoSuchMethodException {
        Object target = null;
        // When no provider claims the socket, nothing is configured and no error is raised.
        for (Object candidate : this.usableProviders) {
            if (((TlsProvider) candidate).matchesSocket(sslSocket)) {
                target = candidate;
                break;
            }
        }
        TlsProvider provider = (TlsProvider) target;
        if (provider != null) {
            provider.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Object target = null;
        // Null when no provider claims the socket, as well as when the provider reports no
        // protocol.
        for (Object candidate : this.usableProviders) {
            if (((TlsProvider) candidate).matchesSocket(sslSocket)) {
                target = candidate;
                break;
            }
        }
        TlsProvider provider = (TlsProvider) target;
        if (provider != null) {
            return provider.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        // Answered per host by the platform network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        Object target = null;
        // Null when no usable provider recognises the factory.
        for (Object candidate : this.usableProviders) {
            if (((TlsProvider) candidate).matchesSocketFactory(sslSocketFactory)) {
                target = candidate;
                break;
            }
        }
        TlsProvider provider = (TlsProvider) target;
        if (provider != null) {
            return provider.trustManager(sslSocketFactory);
        }
        return null;
    }

}
