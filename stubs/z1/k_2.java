// Stand-in for the log tag of WorkManager's network-request constraint controller.
package z1;

public final class k_2 {
    public static final String a = "WM-NetworkRequestConstraintController";
}
