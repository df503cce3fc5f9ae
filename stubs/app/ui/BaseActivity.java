// Stand-in for Flutter's FlutterActivity: creates the engine's messenger (BinaryMessenger), registers the plugins on it, then calls the engine-configuration hook.
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.plugin.common.BinaryMessenger;

public class BaseActivity extends Activity {
    public BinaryMessenger messenger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messenger = new BinaryMessenger();
        GeneratedPluginRegistrant.registerWith(this, messenger);
        configureFlutterEngine(messenger);
    }

    protected void configureFlutterEngine(BinaryMessenger messenger) {
    }
}
