// Stand-in for ML Kit's shared context component (type only).
package t6;

public class f_2 {
}
