// Stand-in for Flutter's MethodChannel.Result: success (b), error (c), not implemented (a).
package v8;

public interface i_2 {
    void b(Object result);

    void c(String code, String message, Object details);

    void a();
}
