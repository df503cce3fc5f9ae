// Stand-in for Flutter's EventChannel.EventSink: success events and error events to Dart.
package w8;

public interface g_2 {
    void c(Object event);

    void b(String code, String message, Object details);
}
