// Stand-in for Flutter's BasicMessageChannel.Reply: sends one decoded reply back to Dart.
package w8;

public interface c_2 {
    void g(Object reply);
}
