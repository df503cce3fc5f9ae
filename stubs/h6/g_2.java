// Stand-in for Tink's engine factory interface: an engine for an algorithm from a provider (null: the default lookup).
package h6;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface g_2 {
    Object b(String algorithm, Provider provider) throws GeneralSecurityException;
}
