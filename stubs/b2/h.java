// Stand-in for the log tag of WorkManager's constraint trackers.
package b2;

public final class h {
    public static final String a = "WM-ConstraintTracker";
}
