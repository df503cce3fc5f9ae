// Stand-in for Flutter's FlutterPlugin: its FlutterPluginBinding (type only).
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
    class FlutterPluginBinding {
    }
}
