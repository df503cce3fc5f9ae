/*
 * An immutable record of the five parts of a serialized key. It is built only through create,
 * which returns Object; callers cast it back, as KeyParserRegistry.parseKey does before reading
 * typeUrl.
 */
package app.crypto;

import com.google.crypto.tink.shaded.protobuf.i_2;

import g5.s1_2;
import g5.w0_2;

/**
 * A key in serialized form: type URL, key bytes, material type, output prefix and id requirement.
 */
public final class ProtoKeySerialization {
    public final String typeUrl;
    public final i_2 value;
    public final w0_2 materialType;
    public final s1_2 prefix;
    /**
     * A boxed Integer, so it can be null.
     */
    public final Integer idRequirement;

    /**
     * Private, so create is the only way to build one.
     */
    private ProtoKeySerialization(String typeUrl, i_2 value, w0_2 materialType, s1_2 prefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.prefix = prefix;
        this.idRequirement = idRequirement;
    }

    public static Object create(String typeUrl, i_2 value, w0_2 materialType, s1_2 prefix, Integer idRequirement) {
        return new ProtoKeySerialization(typeUrl, value, materialType, prefix, idRequirement);
    }
}
