// Stand-in for Tink's AesGcmSivParameters.Variant (shrunk name).
package t4;

public final class h {
    public static final h a = new h("TINK");
    public static final h b = new h("NO_PREFIX");

    private final String name;

    private h(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
