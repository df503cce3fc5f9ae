// Stand-in for ML Kit's thread pool (type only).
package t6;

public class g_2 {
}
