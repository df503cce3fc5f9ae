// Stand-in for ML Kit's logging component with no inputs.
package r6;

public final class a_2 {
}
