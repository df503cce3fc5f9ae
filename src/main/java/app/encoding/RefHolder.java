package app.encoding;

/** One mutable slot, empty at first. */
public final class RefHolder {
    public final int kind;
    public Object ref;

    public RefHolder(int kind) {
        this.kind = kind;
    }
}
