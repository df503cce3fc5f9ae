// Stand-in for Play services' cloud-messaging API client (GoogleApi over the Rpc API).
package rpc;

import android.content.Context;

import api.ApiOptions;
import api.ClientSettings;

import com.google.android.gms.internal.mlkit_vision_digital_ink.kx;

public class RpcClient {
    public static final kx API = new kx(0, null, null);

    public RpcClient(Context context, kx api, ApiOptions options, ClientSettings settings) {
    }
}
