// Stand-in for javax.inject.Provider as Dagger uses it: gives a value.
package provider;

public interface ValueProvider {
    Object get();
}
