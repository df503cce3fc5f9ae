// Stand-in for Flutter embedding handlers (shrunk name, multi-role): the text-input (kind 18) and localization (kind 9) method handlers, and a font-request callback.
package o0;

import android.content.res.Resources;
import android.graphics.Typeface;

import app.crypto.MultiHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class d_2 implements w8.n_2 {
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
    public void onMethodCall(w8.m_2 call, v8.i_2 result) {
        if (b == 9) {
            if (!"Localization.getStringResource".equals(call.a)) {
                result.a();
                return;
            }
            String key = (String) ((Map) call.b).get("key");
            int id = Resources.getSystem().getIdentifier(key, "string", "android");
            result.b(id == 0 ? null : Resources.getSystem().getString(id));
            return;
        }
        switch (call.a) {
            case "TextInput.setClient":
                client = ((Number) ((List) call.b).get(0)).intValue();
                break;
            case "TextInput.setEditingState": {
                // The state the platform now holds goes back to Dart for the current client.
                Map state = (Map) call.b;
                Map editingState = MultiHolder.buildTextEditingState((String) state.get("text"),
                        ((Number) state.get("selectionBase")).intValue(), ((Number) state.get("selectionExtent")).intValue(),
                        ((Number) state.get("composingBase")).intValue(), ((Number) state.get("composingExtent")).intValue());
                ((w8.p_2) ((MultiHolder) a).primary).dispatch("TextInputClient.updateEditingState", Arrays.asList(client, editingState), null);
                break;
            }
            default:
                result.a();
                return;
        }
        result.b(null);
    }

    // Font request outcome: the typeface, or the failure status.
    public void a(Typeface typeface) {
        font = typeface;
    }

    public void c(int status) {
        font = status;
    }
}
