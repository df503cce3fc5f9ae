/*
 * link puts one annotation type and value into a single-entry map for q5.c_2. tag builds a
 * FieldTagImpl from the tag number and ignores inner.
 */
package properties;

import app.encoding.FieldTagImpl;

import java.lang.annotation.Annotation;
import java.util.Collections;

/**
 * Builds the field descriptors of the proto message encoders.
 */
public abstract class PropertyChain {
    public static q5.c_2 link(Class<? extends Annotation> type, Object property) {
        return new q5.c_2(Collections.singletonMap(type, property));
    }

    public static FieldTagImpl tag(Object inner, int tag) {
        return new FieldTagImpl(tag);
    }
}
