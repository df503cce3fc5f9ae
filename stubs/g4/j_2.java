// Stand-in for Play services' TaskCompletionSource: the first failure set wins.
package g4;

public class j_2 {
    public Exception a;

    public boolean c(Exception e) {
        if (a != null) {
            return false;
        }
        a = e;
        return true;
    }
}
