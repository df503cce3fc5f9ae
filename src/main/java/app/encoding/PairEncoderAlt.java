package app.encoding;

import common.Retainer;
import properties.PropertyChain;

public final class PairEncoderAlt implements q5.d_2 {
    public static final PairEncoderAlt INSTANCE = new PairEncoderAlt();

    static {
        Class<FieldTag> type1 = FieldTag.class;
        Class<FieldTag> type2 = FieldTag.class;
        // This is the same chain as PairEncoder's: FieldTagImpl(1) innermost, wrapped by tags 2
        // then 3. It is built once, at class initialization.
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
