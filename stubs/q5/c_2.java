// Stand-in for Firebase's FieldDescriptor: a field's properties, looked up by annotation type.
package q5;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class c_2 {
    private final Map<Class<?>, Object> properties;

    public c_2(Map<Class<?>, Object> properties) {
        this.properties = properties;
    }

    public <T extends Annotation> T property(Class<T> type) {
        return type.cast(properties.get(type));
    }
}
