package app.encoding;

import android.os.Bundle;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import tasks.TaskImpl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.cloudmessaging.Rpc;

/**
 * Multi-slot value. Kind 0 (five slots) is a built HTTP request (url, method, headers, body, tags)
 * or the messaging rpc (first: the app, second: the Play services Rpc); the seven-argument form
 * is a data-download step: once both lookups (second, third) are done, the first one's value, else
 * the second one's.
 */
public final class CompositeValue implements Callable<Object> {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public CompositeValue(Object first, Object second, Object third, Object fourth, Object fifth) {
        this(first, second, third, fourth, fifth, null, 0);
    }

    public CompositeValue(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object call() throws Exception {
        Object found = ((Future) second).get();
        return found != null ? found : ((Future) third).get();
    }

    public TaskImpl send(String senderId, Bundle data, boolean installationIdEnabled) {
        data.putString("scope", "*");
        data.putString("sender", senderId);
        data.putString("subtype", senderId);
        Task response = ((Rpc) second).send(data);
        TaskImpl task = new TaskImpl();
        if (response.isSuccessful()) {
            task.a.complete(response.getResult());
        } else {
            task.a.completeExceptionally(response.getException());
        }
        return task;
    }
}
