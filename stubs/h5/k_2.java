// Stand-in for a library's Provider interface (shrunk name): provider.ValueProvider under this name.
package h5;

public interface k_2 extends provider.ValueProvider {
}
