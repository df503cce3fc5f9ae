/*
 * Exercises DownloadUtils under Robolectric: file-name and path checks, copying a content URI into
 * the cache, finding native libraries in the base and split APK zips, writing JSON map entries
 * under DownloaderPlugin.prefsLock, Base64 list encoding, and callbacks of instances built with
 * different integers. Inputs come from a fake provider under the authority "photos" and from zips
 * written to the cache dir, whose paths are set on the application info before each lookup.
 */
package downloader

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import app.encoding.ComponentContainer
import app.work.OpenHelperSpec
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.security.KeyFactory
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import io.flutter.plugin.common.BasicMessageChannel
import androidx.sqlite.db.SupportSQLiteOpenHelper

@RunWith(RobolectricTestRunner::class)
class DownloadUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each query gives one row, "photo.heic", so it needs a one-column projection; getType says
     * image/png, and the assertions below show that the type, not the row, sets the extension.
     */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { addRow(arrayOf("photo.heic")) }
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Writes a zip of empty entries with the given names into the cache dir and returns its path.
     */
    private fun apk(name: String, vararg entries: String) = File(context.cacheDir, name).apply {
        ZipOutputStream(outputStream()).use { zip -> entries.forEach { zip.putNextEntry(ZipEntry(it)); zip.closeEntry() } }
    }.path

    @Test
    fun fileAndUriHelpers() {
        // No result keeps a slash or a ".." run, and null comes back as null rather than as an
        // error.
        assertEquals(listOf("_b", "_.", null), listOf("a/..b", "...", null).map { DownloadUtils.sanitizeFileName(it) })
        // /d/x/../y resolves to /d/y, outside the base /d/x, so the call must throw.
        assertThrows(IllegalArgumentException::class.java) { DownloadUtils.validatedFile("/d/x/../y", "/d/x") }
        Robolectric.setupContentProvider(Photos::class.java, "photos")
        val uri = Uri.parse("content://photos/1")
        shadowOf(context.contentResolver).registerInputStream(uri, "data".byteInputStream())
        assertEquals(".png", DownloadUtils.getUriExtension(context, uri))
        val copy = File(DownloadUtils.copyUriToCache(context, uri)!!)
        assertEquals("photo.png" to "data", copy.name to copy.readText())
        // The copy lands in a subfolder of the cache dir, not in the cache dir itself.
        assertEquals(context.cacheDir.canonicalPath, copy.parentFile!!.parentFile!!.canonicalPath)
    }

    @Test
    fun nativeLibrariesInTheApks() {
        val info = context.applicationInfo
        info.sourceDir = apk("base.apk", "lib/x86/libx.so", "lib/x86/liby.so", "lib/arm64-v8a/libx.so")
        info.splitSourceDirs = arrayOf(apk("split.apk", "lib/armeabi/libx.so"))
        assertEquals(setOf("x86", "arm64-v8a", "armeabi"), DownloadUtils.listNativeAbis(context, "libx.so").toSet())
        // ABIs are tried in the given order: mips has no entry, so armeabi is used, and its entry
        // exists only in the split APK.
        val found = DownloadUtils.findNativeLibrary(context, arrayOf("mips", "armeabi"), "libx.so", BasicMessageChannel(null, "test", null))!!
        assertEquals("lib/armeabi/libx.so" to info.splitSourceDirs!![0], found.entry.name to found.zipFile.name)
        // The result holds an open ZipFile; the caller closes it.
        found.zipFile.close()
        assertNull(DownloadUtils.findNativeLibrary(context, arrayOf("mips"), "libx.so", BasicMessageChannel(null, "test", null)))
    }

    @Test
    fun mapEntryUnderThePrefsLockAndListEncoding() {
        val prefs = context.getSharedPreferences("entries", 0)
        DownloadUtils.putMapEntry("m", "k", "v", prefs)
        // While the test holds the write lock, the second putMapEntry blocks, so after 200 ms the
        // stored JSON still has only the first entry.
        DownloaderPlugin.prefsLock.writeLock().lock()
        val writer = Thread { DownloadUtils.putMapEntry("m", "k2", null, prefs) }.apply { start() }
        writer.join(200)
        assertEquals("""{"k":"v"}""", prefs.getString("m", null))
        DownloaderPlugin.prefsLock.writeLock().unlock()
        writer.join()
        assertEquals("""{"k":"v","k2":null}""", prefs.getString("m", null))
        // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline; the decoded bytes
        // are a Java-serialized list.
        val encoded = DownloadUtils.instance.encodeList(listOf("a"))
        assertTrue(encoded.endsWith("\n"))
        assertEquals(listOf("a"), ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, 0))).readObject())
    }

    @Test
    fun libraryCallbacks() {
        // The constructor's integer picks what b returns: with 15 a KeyFactory, with 0 a
        // MessageDigest for the named algorithm.
        assertTrue(DownloadUtils(15).b("RSA", null) is KeyFactory)
        assertEquals("SHA-256", (DownloadUtils(0).b("SHA-256", null) as MessageDigest).algorithm)
        val bundle = Bundle()
        // A successful Task's result comes back unchanged; one holding an exception becomes an
        // IOException with message SERVICE_NOT_AVAILABLE and that exception as cause.
        assertSame(bundle, DownloadUtils.instance.then(com.google.android.gms.tasks.Task(bundle, null)))
        val cause = IllegalStateException("down")
        val failure = assertThrows(IOException::class.java) { DownloadUtils.instance.then(com.google.android.gms.tasks.Task(null, cause)) }
        assertEquals("SERVICE_NOT_AVAILABLE" to cause, failure.message to failure.cause)
        val helper = DownloadUtils.instance.create(SupportSQLiteOpenHelper.Configuration(context, "db", null, true, false)) as OpenHelperSpec
        assertEquals("db" to true, helper.name to helper.useNoBackupDirectory)
        // get builds the class by its no-argument constructor, and getProvider returns a string
        // naming the type, so the results show which type was asked for.
        val container = object : ComponentContainer {
            override fun get(type: Class<*>) = type.getConstructor().newInstance()
            override fun getProvider(type: Class<*>) = "provider of " + type.simpleName
        }
        assertEquals("provider of a_2", (DownloadUtils(2).create(container) as s6.d_2).b)
        assertEquals("provider of g_2", (DownloadUtils(26).create(container) as t6.d_2).a)
        assertTrue(DownloadUtils(0).create(container) is r6.a_2)
        assertTrue(x3.p_2.a.get(x3.n_2()) is x3.o_2)
    }
}
