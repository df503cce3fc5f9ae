// Stand-in for Firebase's EncodingException: an encoder was misused.
package q5;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
