/*
 * Wraps an array of enum constants in a new EnumEntryList on each call.
 */
package app.encoding;

import enums.EnumEntryList;

public abstract class EnumEntries {
    public static final EnumEntryList enumEntries(Enum[] values) {
        return new EnumEntryList(values);
    }
}
