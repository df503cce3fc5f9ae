/*
 * Writes protobuf fields to the stream. Each field's number comes from the @FieldTag on its
 * descriptor. The key is (number << 3) | wire type: strings use type 2 (length-delimited) and ints
 * use type 0 (varint).
 */
package app.encoding;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes single fields in the protobuf wire format.
 */
public class FieldWriter implements q5.e {
    private final OutputStream out;

    public FieldWriter(OutputStream out) {
        this.out = out;
    }

    public FieldWriter writeString(q5.c_2 field, String value, boolean skipDefault) throws IOException {
        // With skipDefault, an empty string or a 0 is not written at all.
        if (skipDefault && value.isEmpty()) {
            return this;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Example: field 1 gives key (1 << 3) | 2 = 0x0A, then the UTF-8 byte length, then the
        // bytes.
        writeVarint((tagOf(field) << 3) | 2);
        writeVarint(bytes.length);
        out.write(bytes);
        return this;
    }

    public FieldWriter writeInt(q5.c_2 field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        // Example: field 2 with value 150 writes 0x10, then 0x96 0x01.
        writeVarint(tagOf(field) << 3);
        writeVarint(value);
        return this;
    }

    private static int tagOf(q5.c_2 field) {
        FieldTag tag = field.property(FieldTag.class);
        if (tag == null) {
            // A field without @FieldTag fails here instead of being written under number 0.
            throw new q5.b_2("Field has no @FieldTag annotation");
        }
        return tag.tag();
    }

    // A negative int is sign-extended to 64 bits, so it takes 10 bytes.
    private void writeVarint(long value) throws IOException {
        // Each byte carries 7 bits, with the high bit set while more bytes follow. The unsigned
        // shift lets the loop end for negative values too.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
