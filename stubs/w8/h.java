// Stand-in for Flutter's EventChannel.StreamHandler: Dart starts listening (f, with the sink) or cancels.
package w8;

public interface h {
    void f(g_2 sink);

    void onCancel();
}
