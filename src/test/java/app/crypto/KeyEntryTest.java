/*
 * Exercises two things: registering primitive constructors in a MultiHolder, and parsing key bytes
 * through KeyEntry. Registration is keyed by the pair of key class and primitive class. The same
 * instance can be registered again, but a non-equal object for that pair is refused. The second
 * test walks parseKey through its failure points in order: first no parser for the type URL, then
 * a parser but no constructor, then both. Only in the last case does it return the constructor's
 * output for the parsed key.
 */
package app.crypto;

import static org.junit.Assert.*;

import com.google.crypto.tink.shaded.protobuf.i_2;

import java.security.GeneralSecurityException;
import java.util.Map;

import org.junit.Test;

public class KeyEntryTest {
    static final class Key {
        final byte[] bytes;
        Key(byte[] bytes) { this.bytes = bytes; }
    }

    /**
     * Turns a Key into its byte count, so a successful parse of 16 key bytes yields 16.
     */
    static final class Length extends PrimitiveConstructor {
        Length() { super(Key.class, Integer.class); }
        public Object constructPrimitive(Object key) { return ((Key) key).bytes.length; }
    }

    @Test
    public void registryTakesEqualConstructorsOnce() throws Exception {
        MultiHolder builder = new MultiHolder(1);
        PrimitiveConstructor length = new Length();
        builder.registerPrimitive(length);
        // Registering the same instance twice leaves one map entry. A new Length has the same
        // types but does not compare equal, and it is refused.
        builder.registerPrimitive(length);
        assertEquals(1, ((Map) builder.primary).size());
        assertEquals("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: Key with primitive type: Integer",
                assertThrows(GeneralSecurityException.class, () -> builder.registerPrimitive(new Length())).getMessage());
        assertEquals("primitive constructor must be non-null",
                assertThrows(NullPointerException.class, () -> builder.registerPrimitive(null)).getMessage());
    }

    @Test
    public void parseKeyBuildsThePrimitive() throws Exception {
        String type = "type.googleapis.com/test.AesGcmSivKey";
        KeyEntry entry = new KeyEntry(type, Integer.class, g5.w0_2.SYMMETRIC);
        i_2 bytes = new i_2(new byte[16]);
        assertEquals("No key parser for type " + type, assertThrows(GeneralSecurityException.class, () -> entry.parseKey(bytes)).getMessage());
        // Puts a parser into the shared singleton map. It accepts only 16- or 32-byte values and
        // wraps them in a Key.
        KeyParserRegistry.INSTANCE.parsers.put(type, (KeyParserRegistry.Parser) key -> {
            if (key.value.a.length != 16 && key.value.a.length != 32) {
                throw new GeneralSecurityException("bad key");
            }
            return new Key(key.value.a);
        });
        // A parser is present but no constructor from Key to Integer is registered yet, so parsing
        // still fails.
        assertThrows(GeneralSecurityException.class, () -> entry.parseKey(bytes));
        MultiHolder builder = new MultiHolder(1);
        builder.registerPrimitive(new Length());
        PrimitiveRegistryBuilder registry = new PrimitiveRegistryBuilder();
        // Hands the one-entry constructor map to the global primitive registry so that parseKey
        // can find the Length constructor.
        registry.constructors = (Map) builder.primary;
        PrimitiveRegistry.INSTANCE.registry = new MultiHolder(registry);
        assertEquals(16, entry.parseKey(bytes));
        // A 5-byte value fails the parser's length check, so no constructor runs.
        assertThrows(GeneralSecurityException.class, () -> entry.parseKey(new i_2(new byte[5])));
    }
}
