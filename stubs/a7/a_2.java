// Stand-in for an ML Kit component (type only).
package a7;

public class a_2 {
}
