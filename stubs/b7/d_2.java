// Stand-in for an ML Kit component (type only).
package b7;

public class d_2 {
}
