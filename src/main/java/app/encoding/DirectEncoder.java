package app.encoding;

import common.Retainer;
import properties.PropertyChain;

public final class DirectEncoder implements q5.d_2 {
    public static final DirectEncoder INSTANCE = new DirectEncoder();

    static {
        // There is no tag wrapping here: FieldTagImpl(1) is linked to FieldTag directly, once at
        // class initialization.
        Retainer.retain(PropertyChain.link(FieldTag.class, new FieldTagImpl(1)));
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
