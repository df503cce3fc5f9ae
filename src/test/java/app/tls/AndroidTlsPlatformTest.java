/*
 * Tests AndroidTlsPlatform with Robolectric's Conscrypt mode off, so the JDK provider works
 * alongside a Conscrypt provider created by hand. It checks three things: the provider count, the
 * certificate chain cleaner chosen for each kind of trust manager, and the cleartext policy. It
 * also checks that configureTls sets ALPN protocols only on a socket from the provider that owns
 * it.
 */
package app.tls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;

import org.conscrypt.Conscrypt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

// The JDK's own TLS provider runs only without Robolectric's Conscrypt.
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AndroidTlsPlatformTest {
    private final AndroidTlsPlatform platform = new AndroidTlsPlatform();

    /**
     * A trust manager without the host-aware checkServerTrusted; the platform gives it the basic
     * cleaner.
     */
    static class PlainTrust implements X509TrustManager {
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Adds the three-argument checkServerTrusted returning a list, the only difference from
     * PlainTrust, and with it the platform picks AndroidCertificateChainCleaner.
     */
    public static class HostTrust extends PlainTrust {
        public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host) {
            return Collections.emptyList();
        }
    }

    @Test
    public void providersCleanersAndPolicy() throws Exception {
        // Three providers are usable in this environment.
        assertEquals(3, platform.usableProviders.size());
        assertTrue(platform.buildCertificateChainCleaner(new HostTrust()) instanceof AndroidCertificateChainCleaner);
        assertEquals("BasicCertificateChainCleaner",
                platform.buildCertificateChainCleaner(new PlainTrust()).getClass().getSimpleName());
        // Cleartext to example.com is permitted under the default policy.
        assertTrue(platform.isCleartextTrafficPermitted2("example.com"));
    }

    /**
     * Initialises the context with default key and trust material and configures an unconnected
     * socket for h2 and http/1.1. With no handshake no protocol is selected, and neither factory
     * yields a trust manager.
     */
    private SSLSocket configured(SSLContext context) throws Exception {
        context.init(null, null, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        platform.configureTls(socket, "example.com", List.of(Protocol.HTTP_2, Protocol.HTTP_1_1));
        assertNull(platform.selectProtocol(socket));
        assertNull(platform.getTrustManager(context.getSocketFactory()));
        return socket;
    }

    @Test
    public void onlyTheProviderClaimingTheSocketConfiguresIt() throws Exception {
        SSLSocket conscrypt = configured(SSLContext.getInstance("TLS", Conscrypt.newProvider()));
        // The Conscrypt socket carries both protocols, in order, as ALPN names.
        assertArrayEquals(new String[] {"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(conscrypt));
        SSLSocket jdk = configured(SSLContext.getInstance("TLS", "SunJSSE"));
        // The JDK socket is left with no application protocols, so only the provider that owns a
        // socket applies the settings.
        assertEquals(0, jdk.getSSLParameters().getApplicationProtocols().length);
    }
}
