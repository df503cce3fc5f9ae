// Stand-in for Tink's AesGcmSivParameters (shrunk name): key size and variant.
package t4;

public final class r_2 {
    public final Integer a;
    public final h b;

    public r_2(Integer keySize, h variant) {
        this.a = keySize;
        this.b = variant;
    }
}
