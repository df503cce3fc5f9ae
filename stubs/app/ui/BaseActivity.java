// Stand-in for Flutter's FlutterActivity: creates the engine's messenger (n8.b_2), registers the plugins on it, then calls the engine-configuration hook.
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    public n8.b_2 messenger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messenger = new n8.b_2();
        GeneratedPluginRegistrant.registerWith(this, messenger);
        configureFlutterEngine(messenger);
    }

    protected void configureFlutterEngine(n8.b_2 messenger) {
    }
}
