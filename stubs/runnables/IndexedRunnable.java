// Stand-in for the Firebase core plugin's delete-app task body: deletes the named app (an unknown name counts as done) and completes the task.
package runnables;

import completion.CompletionSource;

import firebase.FirebaseAppHandle;

public final class IndexedRunnable implements Runnable {
    public final String appName;
    public final CompletionSource task;

    public IndexedRunnable(int kind, String appName, CompletionSource task) {
        this.appName = appName;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            try {
                FirebaseAppHandle.getInstance(appName).delete();
            } catch (IllegalStateException ignored) {
            }
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
