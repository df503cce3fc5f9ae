package reflect;

/**
 * Marks a property reference.
 */
public interface ReflectedProperty {
}
