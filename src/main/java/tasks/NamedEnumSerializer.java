package tasks;

import util.IndexedFunction;

/** The serializer of an enum by name, with the producers of its values and of its names. */
public final class NamedEnumSerializer {
    public final String serialName;
    public final IndexedFunction values;
    public final IndexedFunction names;

    public NamedEnumSerializer(String serialName, IndexedFunction values, IndexedFunction names) {
        this.serialName = serialName;
        this.values = values;
        this.names = names;
    }
}
