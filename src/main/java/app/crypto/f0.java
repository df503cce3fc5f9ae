package app.crypto;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** A native library found in an APK: the open zip (k) and its entry (l); the caller closes the zip. */
public final class f0 {
    public ZipFile k;
    public ZipEntry l;

    public f0(int kind, boolean flag) {
    }
}
