package app.encoding;

/** One mutable slot, empty at first. */
public final class RefHolder {
    public Object ref;

    public RefHolder(int kind) {
    }
}
