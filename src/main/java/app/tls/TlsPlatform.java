/*
 * Supplies the default TLS answers an HTTP client asks its platform for. The certificate chain
 * cleaner is built from the trust manager's accepted issuers, TLS socket setup does nothing, and
 * the protocol and trust-manager lookups both return null.
 */
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * The TLS hooks an HTTP client asks of its platform. The defaults do nothing special.
 */
public class TlsPlatform {
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return CertificateChainCleaner.Companion.get(trustManager.getAcceptedIssuers());
    }

    public void configureTls(SSLSocket sslSocket, String hostname, List protocols)
            throws IOException, NoSuchMethodException {
    }

    public String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        // No protocol is reported, whatever the socket negotiated.
        return null;
    }

    public boolean isCleartextTrafficPermitted2(String hostname) {
        // Cleartext traffic is permitted for any hostname.
        return true;
    }

    public X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }
}
