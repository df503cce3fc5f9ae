// Stand-in for MediaPipe's TaskResult: a task's output with its timestamp.
package com.google.mediapipe.tasks.core;

public interface TaskResult {
    long timestampMs();
}
