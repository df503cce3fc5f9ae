// Stand-in for Tink's null-check helper.
package u4;

public final class d_2 {
    public static void i(String message) {
        throw new NullPointerException(message);
    }
}
