/*
 * Holds a key type name, primitive class and key parameters, and turns serialized key bytes into a
 * primitive of that class.
 */
package app.crypto;

import g5.s1_2;
import g5.w0_2;

import java.security.GeneralSecurityException;

public final class KeyEntry {
    public final String keyTypeName;
    public final Class primitiveClass;
    public final w0_2 keyParams;

    public KeyEntry(String keyTypeName, Class primitiveClass, w0_2 keyParams) {
        this.keyTypeName = keyTypeName;
        this.primitiveClass = primitiveClass;
        this.keyParams = keyParams;
    }

    /**
     * The bytes are wrapped as a RAW serialization with a null id, parsed by the key parser
     * registry, then converted by the primitive registry.
     */
    public final Object parseKey(com.google.crypto.tink.shaded.protobuf.i_2 byteString) throws GeneralSecurityException {
        return PrimitiveRegistry.INSTANCE.getPrimitive(KeyParserRegistry.INSTANCE.parseKey(ProtoKeySerialization.create(this.keyTypeName, byteString, this.keyParams, s1_2.RAW, null)), this.primitiveClass);
    }
}
