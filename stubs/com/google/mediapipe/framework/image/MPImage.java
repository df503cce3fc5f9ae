// Stand-in for MediaPipe's MPImage: an image handed to or returned by a vision task.
package com.google.mediapipe.framework.image;

public class MPImage {
}
