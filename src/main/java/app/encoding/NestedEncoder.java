package app.encoding;

import common.Retainer;
import properties.PropertyChain;

public final class NestedEncoder implements q5.d_2 {
    public static final NestedEncoder INSTANCE = new NestedEncoder();

    static {
        Class<FieldTag> type1 = FieldTag.class;
        Class<FieldTag> type2 = FieldTag.class;
        // The chain is built inside out: FieldTagImpl(1) is innermost, wrapped by tag 2 and then
        // tag 3. This runs once, at class initialization.
        Retainer.retain(PropertyChain.link(FieldTag.class, PropertyChain.tag(PropertyChain.link(type2, PropertyChain.tag(PropertyChain.link(type1, new FieldTagImpl(1)), 2)), 3)));
    }

    // Always throws: a null value fails after the context cast, any other value is rejected.
    @Override
    public final void a(Object value, Object target) {
        if (value == null) {
            q5.e context = (q5.e) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
