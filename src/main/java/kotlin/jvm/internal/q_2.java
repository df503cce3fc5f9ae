package kotlin.jvm.internal;

/**
 * A property reference; bit 0 of flags marks a top-level property.
 */
public abstract class q_2 extends CallableReference {
    public q_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
