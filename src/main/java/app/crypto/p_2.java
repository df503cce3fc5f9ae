package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The global key parser registry, keyed by type URL.
 */
public final class p_2 {
    public static final p_2 b = new p_2();

    public final Map c = new ConcurrentHashMap();

    public interface Parser {
        Object parse(e0_2 serialization) throws GeneralSecurityException;
    }

    public Object a(Object serialization) throws GeneralSecurityException {
        e0_2 key = (e0_2) serialization;
        Parser parser = (Parser) c.get(key.typeUrl);
        if (parser == null) {
            throw new GeneralSecurityException("No key parser for type " + key.typeUrl);
        }
        return parser.parse(key);
    }
}
