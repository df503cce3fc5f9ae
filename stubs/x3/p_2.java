// Stand-in for ML Kit's logger registry: the loggers by options, created lazily under this class's lock.
package x3;

public final class p_2 {
    public static app.encoding.InstanceCache a;
}
