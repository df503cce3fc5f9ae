// Stand-in for Flutter's MethodCall: method name (a) and arguments (b).
package w8;

public final class m_2 {
    public final String a;
    public final Object b;

    public m_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
