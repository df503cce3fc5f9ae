/*
 * Turns a finished task into a token string. A task error is rethrown, and a Bundle carrying
 * registration_id yields that value.
 */
package checks;

import android.os.Bundle;

import app.encoding.CompositeValue;

import java.io.IOException;

import tasks.TaskImpl;

/**
 * The continuation that turns an rpc response into a token.
 */
public final class Checks {
    public Checks(CompositeValue rpc) {
    }

    public Object then(TaskImpl task) throws Exception {
        if (task.getError() != null) {
            throw task.getError();
        }
        Bundle response = (Bundle) task.getResult();
        if (response == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = response.getString("registration_id");
        if (token != null) {
            return token;
        }
        String error = response.getString("error");
        // A bundle with neither a token nor an error becomes SERVICE_NOT_AVAILABLE; otherwise the
        // server's error text becomes the message.
        throw new IOException(error != null ? error : "SERVICE_NOT_AVAILABLE");
    }
}
