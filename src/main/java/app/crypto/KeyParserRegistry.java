/*
 * Maps type URLs to key parsers in a concurrent map shared through INSTANCE. parseKey picks the
 * parser by the serialization's type URL and hands it the whole serialization.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The global key parser registry, keyed by type URL.
 */
public final class KeyParserRegistry {
    public static final KeyParserRegistry INSTANCE = new KeyParserRegistry();

    public final Map parsers = new ConcurrentHashMap();

    public interface Parser {
        Object parse(ProtoKeySerialization serialization) throws GeneralSecurityException;
    }

    public Object parseKey(Object serialization) throws GeneralSecurityException {
        // The argument must be a ProtoKeySerialization; anything else fails with
        // ClassCastException.
        ProtoKeySerialization key = (ProtoKeySerialization) serialization;
        Parser parser = (Parser) parsers.get(key.typeUrl);
        // An unregistered type URL is a GeneralSecurityException, never a null result.
        if (parser == null) {
            throw new GeneralSecurityException("No key parser for type " + key.typeUrl);
        }
        return parser.parse(key);
    }
}
