/*
 * Holds a single shared encoder whose static setup builds a nested property chain and hands it to
 * Retainer, and whose encode method never completes normally.
 */
package app.encoding;

import common.Retainer;
import properties.PropertyChain;

public final class DeepNestedEncoder implements q5.d_2 {
    public static final DeepNestedEncoder INSTANCE = new DeepNestedEncoder();

    static {
        Class<FieldTag> type1 = FieldTag.class;
        Class<FieldTag> type2 = FieldTag.class;
        Class<FieldTag> type3 = FieldTag.class;
        Class<FieldTag> type4 = FieldTag.class;
        Class<FieldTag> type5 = FieldTag.class;
        Class<FieldTag> type6 = FieldTag.class;
        Class<FieldTag> type7 = FieldTag.class;
        // The chain is built inside out: FieldTag is linked to FieldTagImpl(1) and tagged 2, then
        // linked to FieldTag again and tagged 3, and so on up to tag 8, then wrapped in one last
        // link before being retained; type1 through type7 all hold FieldTag.class.
        Retainer.retain(PropertyChain.link(FieldTag.class,
                PropertyChain.tag(PropertyChain.link(type7,
                PropertyChain.tag(PropertyChain.link(type6,
                PropertyChain.tag(PropertyChain.link(type5,
                PropertyChain.tag(PropertyChain.link(type4,
                PropertyChain.tag(PropertyChain.link(type3, PropertyChain.tag(PropertyChain.link(type2, PropertyChain.tag(PropertyChain.link(type1, new FieldTagImpl(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)));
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
