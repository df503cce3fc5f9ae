// Stand-in for Play services' cloud-messaging Rpc: without the Play services package every request fails as the library does; with it, the token is made from the request's sender and, where present, its app id.
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.IOException;
import com.google.android.gms.tasks.Task;

public class Rpc {
    public final Context context;

    public Rpc(Context context) {
        this.context = context;
    }

    public Task send(Bundle request) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new Task(null, new IOException("MISSING_INSTANCEID_SERVICE"));
        }
        String appId = request.getString("appid");
        Bundle response = new Bundle();
        response.putString("registration_id", request.getString("sender") + (appId == null ? "" : ":" + appId));
        return new Task(response, null);
    }
}
