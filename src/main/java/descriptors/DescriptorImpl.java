/*
 * Holds a built serial descriptor's name, kind and element count as final fields set once at
 * construction.
 */
package descriptors;

import app.encoding.DescriptorBuilder;

import java.util.List;

/** A built serial descriptor: name, kind and element count. */
public final class DescriptorImpl {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;

    public DescriptorImpl(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
    }
}
