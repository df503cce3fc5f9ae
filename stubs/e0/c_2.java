// Stand-in for DataStore's CorruptionHandler: gives the data to use in place of corrupt data, or rethrows.
package e0;

public interface c_2 {
    Object t(b_2 error);
}
