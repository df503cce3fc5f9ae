// Stand-in for Tink's AesGcmSivParameters.Variant (shrunk name).
package t4;

public final class h {
    public static final h a = new h();

    private h() {
    }
}
