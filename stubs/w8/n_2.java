// Stand-in for Flutter's MethodChannel.MethodCallHandler: handles one method call and answers through the result.
package w8;

public interface n_2 {
    void onMethodCall(m_2 call, v8.i_2 result);
}
