package tasks;

import app.core.IndexedHolder;

/** The serializer of an enum by name, with the producers of its values and of its names. */
public final class NamedEnumSerializer {
    public final String serialName;
    public final IndexedHolder values;
    public final IndexedHolder names;

    public NamedEnumSerializer(String serialName, IndexedHolder values, IndexedHolder names) {
        this.serialName = serialName;
        this.values = values;
        this.names = names;
    }
}
