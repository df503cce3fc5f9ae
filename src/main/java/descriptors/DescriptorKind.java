/*
 * Provides the two kind constants CLASS and OBJECT. The private constructor makes these the only
 * instances, and each prints as its name.
 */
package descriptors;

/** The kind of a serial descriptor. */
public final class DescriptorKind {
    public static final DescriptorKind CLASS = new DescriptorKind("CLASS");
    public static final DescriptorKind OBJECT = new DescriptorKind("OBJECT");

    public final String name;

    private DescriptorKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
