/*
 * Applies one boolean flag to the Firebase app looked up by name, then completes the task. Any
 * kind other than 1 sets automatic resource management, so unknown kinds act like kind 0. Any
 * Exception, including one from the name lookup, becomes the task's exception, so the waiting side
 * always gets an outcome.
 */
package app.core;

import completion.CompletionSource;

import firebase.FirebaseAppHandle;

/**
 * Sets one flag of a named app: kind 1 automatic data collection, kind 0 automatic resource
 * management.
 */
public final class SettingRunnable implements Runnable {
    public final String appName;
    public final boolean enabled;
    public final CompletionSource task;
    public final int kind;

    public SettingRunnable(String appName, boolean enabled, CompletionSource task, int kind) {
        this.appName = appName;
        this.enabled = enabled;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            FirebaseAppHandle app = FirebaseAppHandle.getInstance(appName);
            if (kind == 1) {
                app.setDataCollectionDefaultEnabled(enabled);
            } else {
                app.setAutomaticResourceManagementEnabled(enabled);
            }
            // A null result is set only after the setter returns, so a failing setter never
            // reports success.
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
