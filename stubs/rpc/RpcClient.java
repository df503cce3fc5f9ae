// Stand-in for Play services' cloud-messaging API client (GoogleApi over the Rpc API).
package rpc;

import android.content.Context;

import api.ApiOptions;
import api.ClientSettings;

import com.google.android.gms.internal.mlkit_vision_digital_ink.kx;

public class RpcClient {
    public static final kx API = new kx(0, null, null);

    public final Context context;
    public final kx api;
    public final ApiOptions options;
    public final ClientSettings settings;

    public RpcClient(Context context, kx api, ApiOptions options, ClientSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
