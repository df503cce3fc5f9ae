// Stand-in for MediaPipe's ProgressListener: receives each partial result, and whether it is the last.
package com.google.mediapipe.tasks.genai.llminference;

public interface ProgressListener<E> {
    void run(E partialResult, boolean done);
}
