package kotlin.jvm.internal;

/** A mutable cell holding one value. */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
