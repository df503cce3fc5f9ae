package app.encoding;

import common.Retainer;
import properties.PropertyChain;

public final class SimpleEncoder implements q5.d_2 {
    public static final SimpleEncoder INSTANCE = new SimpleEncoder();

    static {
        Class<FieldTag> type1 = FieldTag.class;
        // FieldTagImpl(1) is linked and tagged 2, then linked to FieldTag. This runs once, at
        // class initialization.
        Retainer.retain(PropertyChain.link(FieldTag.class, PropertyChain.tag(PropertyChain.link(type1, new FieldTagImpl(1)), 2)));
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
