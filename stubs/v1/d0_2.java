// Stand-in for a shrunk closeQuietly: closes, rethrows runtime failures, swallows checked ones.
package v1;

public final class d0_2 {
    public static void s(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
