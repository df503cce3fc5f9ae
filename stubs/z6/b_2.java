// Stand-in for an ML Kit model class (type only).
package z6;

public final class b_2 {
}
