// Stand-in for Tink's shaded protobuf ByteString (shrunk name): an immutable byte sequence.
package com.google.crypto.tink.shaded.protobuf;

public final class i_2 {
    public final byte[] a;

    public i_2(byte[] bytes) {
        this.a = bytes.clone();
    }
}
