// Stand-in for kotlin-stdlib's File.readLines (UTF-8) under its shrunk name.
package x9;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class b_2 {
    public static ArrayList c(File file) {
        return new ArrayList(FilesKt.readLines(file, Charsets.UTF_8));
    }
}
