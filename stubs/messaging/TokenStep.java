// Stand-in for Firebase Messaging's token-request stages after the installation id: 1 sends the rpc with it, 0 reads the token and ends the executor.
package messaging;

import android.os.Bundle;

import app.encoding.CompositeValue;
import app.encoding.FlexibleHolder;

import checks.Checks;

import firebase.FirebaseAppHandle;

import java.util.concurrent.ExecutorService;

import tasks.TaskImpl;

public class TokenStep {
    public final Object owner;
    public final ExecutorService executor;
    public final int step;

    public TokenStep(Object owner, ExecutorService executor, int step) {
        this.owner = owner;
        this.executor = executor;
        this.step = step;
    }

    public TaskImpl then(TaskImpl previous) throws Exception {
        CompositeValue rpc = (CompositeValue) ((FlexibleHolder) owner).quaternary;
        if (step == 1) {
            Bundle data = new Bundle();
            data.putString("appid", (String) previous.getResult());
            return rpc.send(MessagingMetadata.senderIdOf((FirebaseAppHandle) rpc.first), data, true);
        }
        executor.shutdown();
        TaskImpl token = new TaskImpl();
        token.a.complete(new Checks(rpc).then(previous));
        return token;
    }
}
