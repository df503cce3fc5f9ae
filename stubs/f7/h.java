// Stand-in for an ML Kit component (type only).
package f7;

public class h {
}
