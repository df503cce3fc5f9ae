// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding (type only).
package y8;

public class a_2 {
}
