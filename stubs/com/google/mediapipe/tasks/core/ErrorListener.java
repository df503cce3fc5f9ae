// Stand-in for MediaPipe's ErrorListener: receives a task's runtime errors.
package com.google.mediapipe.tasks.core;

public interface ErrorListener {
    void onError(RuntimeException e);
}
