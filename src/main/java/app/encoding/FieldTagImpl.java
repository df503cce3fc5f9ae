/*
 * A FieldTag built at runtime for one tag number. It equals any FieldTag with the same tag,
 * including annotations read from code. hashCode follows the Annotation rule: 127 times the member
 * name's hash, XOR the value.
 */
package app.encoding;

import java.lang.annotation.Annotation;

public final class FieldTagImpl implements FieldTag {
    private final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldTag && ((FieldTag) o).tag() == tag;
    }

    @Override
    public int hashCode() {
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@app.encoding.FieldTag(tag=" + tag + ")";
    }
}
