// Stand-in for Flutter embedding handlers (shrunk name, multi-role): the text-input (kind 18) and localization (kind 9) method handlers, and a font-request callback.
package o0;

import android.content.res.Resources;
import android.graphics.Typeface;

import app.crypto.MultiHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class d_2 implements MethodChannel.MethodCallHandler {
    public final Object a;
    public final int b;
    public Object k;
    public int client = -1;
    public Object font;

    public d_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (b == 9) {
            if (!"Localization.getStringResource".equals(call.method)) {
                result.notImplemented();
                return;
            }
            String key = (String) ((Map) call.arguments).get("key");
            // This stub looks the key up among the system's android strings, unlike Flutter, which
            // reads the app's own string resources.
            int id = Resources.getSystem().getIdentifier(key, "string", "android");
            result.success(id == 0 ? null : Resources.getSystem().getString(id));
            return;
        }
        switch (call.method) {
            case "TextInput.setClient":
                client = ((Number) ((List) call.arguments).get(0)).intValue();
                break;
            case "TextInput.setEditingState": {
                // The state the platform now holds goes back to Dart for the current client.
                Map state = (Map) call.arguments;
                Map editingState = MultiHolder.buildTextEditingState((String) state.get("text"),
                        ((Number) state.get("selectionBase")).intValue(), ((Number) state.get("selectionExtent")).intValue(),
                        ((Number) state.get("composingBase")).intValue(), ((Number) state.get("composingExtent")).intValue());
                ((MethodChannel) ((MultiHolder) a).primary).dispatch("TextInputClient.updateEditingState", Arrays.asList(client, editingState), null);
                break;
            }
            // Flutter's handler acts on other text-input methods such as TextInput.show and
            // TextInput.hide; this stub answers notImplemented.
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }

    // Font request outcome: the typeface, or the failure status.
    public void a(Typeface typeface) {
        font = typeface;
    }

    public void c(int status) {
        font = status;
    }
}
