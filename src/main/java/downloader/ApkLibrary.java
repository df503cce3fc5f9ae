package downloader;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** A native library found in an APK: the open zip and its entry; the caller closes the zip. */
public final class ApkLibrary {
    public ZipFile zipFile;
    public ZipEntry entry;

    public ApkLibrary(int kind, boolean flag) {
    }
}
