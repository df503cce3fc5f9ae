package runtime;

/** Shared holder that the first map iterator creates. */
public final class AndroidRuntimeChecks {
    public static AndroidRuntimeChecks instance;
    public AndroidRuntimeChecks(int kind) {
    }
}
