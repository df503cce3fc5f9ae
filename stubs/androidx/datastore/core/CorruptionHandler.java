// Stand-in for DataStore's CorruptionHandler: gives the data to use in place of corrupt data, or rethrows.
package androidx.datastore.core;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException error);
}
