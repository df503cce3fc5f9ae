// Stand-in for an ML Kit component with no inputs.
package u6;

public final class b_2 {
}
