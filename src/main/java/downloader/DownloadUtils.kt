package downloader

import app.encoding.InstanceCache
import app.encoding.ComponentContainer
import app.encoding.uh
import app.encoding.ComponentFactory
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.edit
import androidx.work.WorkManager
import app.work.OpenHelperCallback
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9_2
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2
import io.flutter.plugin.common.BasicMessageChannel
import app.work.OpenHelperSpec
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import j4.l_2
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.regex.Pattern
import java.util.zip.ZipFile
import kotlin.concurrent.write
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.flutter.plugin.common.StandardMessageCodec
import x3.n_2
import x3.o_2
import x3.p_2
import io.flutter.plugin.common.BinaryMessenger
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Helpers for files, APK contents and task updates; [variant] selects how the shared
 * interface methods behave.
 */
class DownloadUtils(@JvmField val variant: Int) : b3.a_2, m5.d_2, ComponentFactory, CorruptionHandler, com.google.android.gms.tasks.Continuation, SupportSQLiteOpenHelper.Factory, javax.inject.Provider<Any>, i7_2, j4.a_2,
    l_2, h6.g_2, BinaryMessenger.BinaryMessageHandler, u2.b_2 {

    constructor(owner: l7.k_2) : this(23) {
        CopyOnWriteArrayList<Any>()
    }

    constructor(owner: BinaryMessenger) : this(22)

    companion object {
        @JvmField
        val instance = DownloadUtils(9)

        @JvmStatic
        @Throws(IOException::class)
        fun validatedFile(path: String?, directory: String): File {
            val file = File(path)
            // canonicalPath resolves ".." and symbolic links before the prefix test. The caller
            // must therefore pass an already canonical directory, or valid files may be rejected.
            if (!file.canonicalPath.startsWith(directory)) {
                throw IllegalArgumentException("Trying to open path outside of the expected directory. File: ${file.canonicalPath} was expected to be within directory: $directory.")
            }

            return file
        }

        @JvmStatic
        fun sanitizeFileName(fileName: String?): String? {
            fileName ?: return null

            val maliciousPaths = arrayOf("..", "/")
            val names = fileName.split("/")
            // Only the text after the last "/" is kept. Then every ".." becomes "_". For example,
            // "a/..b" becomes "_b" and "..." becomes "_.". Null input gives null.
            var name = names[names.size - 1]
            maliciousPaths.indices.forEach { name = name.replace(maliciousPaths[it], "_") }

            return name
        }

        /**
         * Returns the base APK path followed by the paths of any split APKs.
         */
        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val info = context.applicationInfo
            if (info.splitSourceDirs != null && info.splitSourceDirs!!.isNotEmpty()) {
                // Base + any splits.
                val splitSourceDirs: Array<String> = info.splitSourceDirs as Array<String>
                val paths = arrayOfNulls<String>(splitSourceDirs.size + 1)
                // The base APK comes first, then the splits in their given order, so every slot is
                // filled.
                paths[0] = info.sourceDir
                System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.size)
                return paths as Array<String>
            }
            // Only the base.apk.
            return arrayOf(info.sourceDir)
        }

        @JvmStatic
        fun putMapEntry(preferencesID: String?, key: String?, content: String?, preferences: SharedPreferences) {
            DownloaderPlugin.prefsLock.write {
                // A missing preference is treated as an empty map. The read and write happen under
                // the DownloaderPlugin.prefsLock write lock, so concurrent updates do not overwrite
                // each other.
                val current = preferences.getString(preferencesID, "{}")!!
                @Suppress("UNCHECKED_CAST")
                val currentMap = Json.decodeFromString(MapSerializer(String.serializer().nullable, String.serializer().nullable), current) as MutableMap<String?, String?>
                currentMap[key] = content

                preferences.edit {
                    putString(preferencesID, Json.encodeToString(MapSerializer(String.serializer().nullable, String.serializer().nullable), currentMap))
                }
            }
        }

        @JvmStatic
        fun Closeable?.closeQuietly() {
            // Only IOException is swallowed. Other exceptions from close() still propagate.
            try {
                this?.close()
            } catch (_: IOException) {
            }
        }

        @JvmStatic
        fun findNativeLibrary(context: Context, abis: Array<String>, libraryName: String, logger: BasicMessageChannel): ApkLibrary? {
            val attempts = 5
            for (apkPath in getApkPaths(context)) {
                var zipfile: ZipFile? = null
                // Opening the APK is tried up to five times. If all attempts fail, that APK is
                // skipped.
                for (i in 0 until attempts) {
                    try {
                        zipfile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                    }
                }

                if (zipfile != null) {
                    for (i in 0 until attempts) {
                        // The first ABI in abis order that has "lib/<abi>/<libraryName>" wins. On
                        // a match the zip stays open and is owned by the returned ApkLibrary.
                        // It is closed only when nothing matched.
                        for (abi in abis) {
                            val entryName = "lib" + File.separatorChar +
                                    abi + File.separatorChar +
                                    libraryName
                            logger.v("Looking for %s in APK %s...", entryName, apkPath)
                            val entry = zipfile.getEntry(entryName)
                            if (entry != null) {
                                val library = ApkLibrary(16, false)
                                library.zipFile = zipfile
                                library.entry = entry
                                return library
                            }
                        }
                    }
                    try { zipfile.close() } catch (ignored: IOException) {}
                }
            }
            return null
        }

        /**
         * This will find the appropriate file extension for a resource provided by a certain uri.
         * It checks the uri type and behaves accordingly, for example by checking the content mime type
         * for a certain type of uri we get.
         *
         * @param context The applications mian context.
         * @param uri     URI to a resource.
         * @return The extension (beginning with '.' which should be used when resolving the media type
         * of the resource that the uri points to, or null if no extension could be found.
         */
        @JvmStatic
        fun getUriExtension(context: Context, uri: Uri): String? {
            var fileExtension: String?

            // First attempt to resolve the extension of the file
            try {
                // A missing scheme or path throws inside this try, and the method returns null.
                fileExtension = if (uri.scheme!! == "content") {
                    // The URI is a content URI.
                    // we must use a ContentResolver to get the mime type.
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
                } else {
                    // The URI is considered a file URI
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
                }
            } catch (e: Exception) {
                return null
            }
            // The extension is sanitized and prefixed with a dot, so "image/png" gives ".png". An
            // empty or unknown extension gives null.
            if (fileExtension != null && fileExtension.isNotEmpty()) {
                fileExtension = ".${sanitizeFileName(fileExtension)}"
            } else {
                return null
            }
            return fileExtension
        }

        /**
         * Copies the content identified by [uri] into a new directory in the cache.
         *
         * @param context The main application context.
         * @param uri     Uri of the original content.
         * @return Path of the cached copy, or null if it could not be made.
         */
        @JvmStatic
        fun copyUriToCache(context: Context, uri: Uri): String? {
            try {
                context.contentResolver.openInputStream(uri).use { inputStream ->

                    // Create the temp directory.
                    val temporalDirectoryPath = UUID.randomUUID().toString()
                    val temporalDirectory = File(context.cacheDir, temporalDirectoryPath)
                    temporalDirectory.mkdir()
                    temporalDirectory.deleteOnExit()

                    // Look up the name the file had when it was in the original directory.
                    val returnCursor = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    var outputFileName: String? = null
                    if (returnCursor != null) {
                        try {
                            if (returnCursor.moveToFirst() && returnCursor.columnCount >= 1) {
                                // Only DISPLAY_NAME is projected, so it is always column 0.
                                val columnIndex = 0
                                val fileName = returnCursor.getString(columnIndex)
                                outputFileName = sanitizeFileName(fileName)
                            }
                        } finally {
                            returnCursor.close()
                        }
                    }


                    // The extension is found from the mime type of the file opened through the URI
                    val ext = getUriExtension(context, uri)

                    // If we couldn't resolve the file name we simply generate it
                    if (outputFileName == null) {
                        Log.w("FileUtils", "Cannot get file name for $uri")
                        // With no usable name, the file is named "image_picker" plus the resolved
                        // extension, or ".jpg" if there is none.
                        outputFileName = "image_picker${ext ?: ".jpg"}"
                    } else if (ext != null) {
                        // Replace any existing extension with the resolved one
                        val lastDot = outputFileName.lastIndexOf('.')
                        // A known extension replaces the existing one, so "photo.heic" with ".jpg"
                        // becomes "photo.jpg". A name without a dot just gets the extension
                        // appended.
                        if (lastDot >= 0) outputFileName = outputFileName.substring(0, lastDot)
                        outputFileName += ext
                    }


                    // Extract the file and capture the new files path
                    val pathToWrite = validatedFile(File(temporalDirectory, outputFileName).path, temporalDirectory.canonicalPath)
                    FileOutputStream(pathToWrite).use { stream ->
                        var read: Int
                        val bytes = ByteArray(4096)
                        while (inputStream!!.read(bytes).also { read = it } != -1) stream.write(bytes, 0, read)
                        stream.flush()
                    }

                    // Get the path of the file to return
                    return pathToWrite.path
                }
            } catch (ignored: IOException) {
            } catch (ignored: SecurityException) {
            } catch (ignored: IllegalArgumentException) {
            }

            // An IOException, SecurityException or IllegalArgumentException during the copy gives
            // null.
            return null
        }

        /**
         * Lists the ABIs for which the APKs contain the given library under "lib/<abi>/".
         *
         * @param context Any context.
         * @param directoryName File name of the library within each ABI directory.
         * @return names of the matching ABI directories
         */
        @JvmStatic
        fun listNativeAbis(context: Context, directoryName: String): Array<String> {
            // This builds the pattern lib/([^/]*)/<directoryName>. matches() needs the whole entry
            // name, and group 1 captures only the single directory level between them.
            val pattern = Pattern.compile("lib" +
                    File.separatorChar +
                    "([^\\" +
                    File.separatorChar +
                    "]*)" +
                    File.separatorChar +
                    directoryName)
            // A set is used so that an ABI found in several APKs is listed once.
            val libDirs: MutableSet<String> = HashSet()
            for (apkPath in getApkPaths(context)) {
                val zipfile: ZipFile
                try {
                    zipfile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                } catch (ignore: IOException) {
                    // APKs that cannot be opened are skipped.
                    continue
                }
                val entries = zipfile.entries()
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    val name = entry.name
                    val m = pattern.matcher(name)
                    if (m.matches()) {
                        libDirs.add(m.group(1)!!)
                    }
                }
                zipfile.close()
            }
            return libDirs.toTypedArray<String>()
        }

        @JvmStatic
        suspend fun postMessage(method: String, task: Task, arg: Serializable, callback: (Continuation<Unit>) -> Any?) {
            MessageQueues.messageChannel.send(FlutterMessage(task, method, arg, callback))
        }

        @JvmStatic
        suspend fun sendProgressUpdate(
            task: Task,
            progress: Double,
            prefs: SharedPreferences,
            expectedSize: Long,
            speed: Double,
            remaining: Long
        ) {
            val updates = task.updates
            // Progress is posted only when the task asked for progress or statusAndProgress
            // updates.
            if (updates == Updates.progress || updates == Updates.statusAndProgress) {
                postMessage(
                    "progressUpdate", task, arrayListOf(progress, expectedSize, speed, remaining),
                    ProgressUpdateStore(task, progress, expectedSize, prefs, null)
                )
            }
        }

        @JvmStatic
        suspend fun sendResumeData(resumeData: ResumeData, prefs: SharedPreferences) {
            val task = resumeData.task
            // The resume data is stored by task id before posting. handleStatusUpdate later reads
            // it back from DownloaderPlugin.localResumeData.
            DownloaderPlugin.localResumeData[task.taskId] = resumeData
            postMessage(
                "resumeData", task, arrayListOf(resumeData.data, resumeData.requiredStartByte, resumeData.eTag),
                ResumeDataStore(resumeData, prefs, null)
            )
        }
    }

    override fun a(o: Any?): Any? = when (variant) {
        4 -> c7.c_2(o as uh)
        else -> (o as c7.b_2).a()
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun b(algorithm: String, provider: Provider?): Any = when (variant) {
        // Variant 15 returns a KeyFactory, and every other variant a MessageDigest. A null
        // provider means the default provider lookup.
        15 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
        else -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
    }

    override fun c(): Long = System.currentTimeMillis()

    @Throws(IOException::class)
    override fun then(task: com.google.android.gms.tasks.Task): Any? {
        if (task.isSuccessful()) {
            return task.getResult() as Bundle?
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: " + task.getException())
        }
        // A failed task is reported as IOException "SERVICE_NOT_AVAILABLE", with the task's
        // exception as the cause.
        throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
    }

    override fun e(exception: IOException): l_2 = this

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        OpenHelperSpec(
            configuration.context,
            configuration.name,
            configuration.callback as OpenHelperCallback?,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )

    override fun g(name: String, value: Any?) {}

    /**
     * Each call creates a new single-thread executor.
     */
    override fun get(): Any = f2.a_2(Executors.newSingleThreadExecutor(), 2)

    override fun h(value: Int) {}

    override fun i(name: String) {}

    override fun create(container: ComponentContainer): Any = when (variant) {
        2 -> {
            val type = z6.b_2::class.java
            val provider = container.getProvider(a7.a_2::class.java)
            s6.d_2(type, provider)
        }
        3 -> {
            val first = container.get(a7.a_2::class.java) as a7.a_2
            val second = container.get(b7.d_2::class.java) as b7.d_2
            b7.g_2(first, second)
        }
        11 -> {
            val first = container.get(f7.h::class.java) as f7.h
            val second = container.get(t6.d_2::class.java) as t6.d_2
            f7.g_2(first, second)
        }
        25 -> {
            container.get(t6.f_2::class.java) as t6.f_2
            u6.b_2()
        }
        26 -> {
            val provider = container.getProvider(t6.g_2::class.java)
            t6.d_2(provider)
        }
        else -> {
            container.get(t6.f_2::class.java) as t6.f_2
            synchronized(p_2::class.java) {
                val setFlags = (1 or 2).toByte().toInt()
                if (setFlags != 3) {
                    val missing = StringBuilder()
                    if ((setFlags and 1) == 0) {
                        missing.append(" enableFirelog")
                    }
                    if ((setFlags and 2) == 0) {
                        missing.append(" firelogEventType")
                    }
                    throw IllegalStateException("Missing required properties:$missing")
                }
                val options = n_2()
                synchronized(p_2::class.java) {
                    // p_2.a is created once, lazily, under the class lock. Re-entering the same
                    // lock here is allowed.
                    if (p_2.a == null) {
                        p_2.a = InstanceCache(2)
                    }
                    p_2.a.get(options) as o_2
                }
            }
            r6.a_2()
        }
    }

    override fun k(value: Any?, name: String) {}

    override fun onMessage(buffer: ByteBuffer, reply: BinaryMessenger.BinaryReply) {
        StandardMessageCodec.decode(buffer)
    }

    override fun m(o: Any?): String = (o as a9_2).e

    @Throws(IOException::class)
    fun encodeList(list: List<Serializable?>): String {
        val byteOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteOutputStream)
        objectOutputStream.writeObject(list)
        objectOutputStream.flush()
        // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so the result
        // contains line breaks.
        return Base64.encodeToString(byteOutputStream.toByteArray(), Base64.DEFAULT)
    }

    override fun handleCorruption(error: CorruptionException): Any = throw error

    suspend fun handleStatusUpdate(
        task: Task,
        status: TaskStatus,
        prefs: SharedPreferences,
        taskException: TaskException? = null,
        responseText: String? = null,
        headers: Map<*, *>? = null,
        responseCode: Int? = null,
        extraText: String? = null,
        extraData: String? = null,
        context: Context
    ) {
        // A task found in tasksToReEnqueue is taken out of it. For paused, canceled or failed it is
        // handed to ReEnqueue.requests with its stored notification config and resume data, and the
        // method returns before any status message or cleanup. Null is sent on ReEnqueue.requests
        // once the set becomes empty.
        if (DownloaderPlugin.tasksToReEnqueue.remove(task)) {
            if (status == TaskStatus.paused || status == TaskStatus.canceled || status == TaskStatus.failed) {
                ReEnqueue.requests.send(ReEnqueueRequest(context, task, DownloaderPlugin.notificationConfigs[task.taskId] as String?, DownloaderPlugin.localResumeData[task.taskId] as ResumeData?))
                if (DownloaderPlugin.tasksToReEnqueue.isEmpty()) {
                    ReEnqueue.requests.send(null)
                }
                return
            }
            if (DownloaderPlugin.tasksToReEnqueue.isEmpty()) {
                ReEnqueue.requests.send(null)
            }
        }

        var taskStatus = status
        val taskId = task.taskId
        // A task id listed in userCanceledTaskIds always ends as canceled, whatever status was passed in.
        if (DownloaderPlugin.userCanceledTaskIds.contains(taskId)) {
            taskStatus = TaskStatus.canceled
        }
        // Only a failed task with a positive task.retriesLeft can retry. Its -1.0 progress value is then
        // withheld, but a status message is still forced below.
        val canRetry = taskStatus == TaskStatus.failed && task.retriesLeft > 0
        var sendStatus = true
        // Final states are also reported as special progress values
        when (taskStatus.ordinal) {
            2 -> sendProgressUpdate(task, 1.0, prefs, -1L, -1.0, -1000L)
            3 -> sendProgressUpdate(task, -3.0, prefs, -1L, -1.0, -1000L)
            4 -> if (!canRetry) {
                sendProgressUpdate(task, -1.0, prefs, -1L, -1.0, -1000L)
            }
            5 -> {
                // Report this state at most once per task within 3 seconds
                val currentTimeMillis = System.currentTimeMillis()
                @Suppress("UNCHECKED_CAST")
                DownloaderPlugin.canceledStatusTimes = DownloaderPlugin.canceledStatusTimes.filter { currentTimeMillis - it.value < 3000L } as MutableMap<String, Long>
                sendStatus = DownloaderPlugin.canceledStatusTimes[taskId] == null
                if (sendStatus) {
                    DownloaderPlugin.canceledStatusTimes[taskId] = System.currentTimeMillis()
                    sendProgressUpdate(task, -2.0, prefs, -1L, -1.0, -1000L)
                }
            }
            7 -> sendProgressUpdate(task, -5.0, prefs, -1L, -1.0, -1000L)
        }

        val update = if (taskStatus.isFinalState()) {
            val exception = if (taskStatus == TaskStatus.failed) taskException ?: TaskException(ExceptionType.general) else null
            // The response code is kept only for complete and notFound. Every other status carries
            // null.
            val code = if (taskStatus != TaskStatus.complete && taskStatus != TaskStatus.notFound) null else responseCode
            // Entries with a null key or value are dropped. Keys are lowercased with Locale.ROOT,
            // so the result does not depend on the device locale.
            val lowercaseHeaders = headers
                ?.filter { it.key != null && it.value != null }
                ?.mapKeys { (it.key as String).lowercase(Locale.ROOT) }
            TaskStatusUpdate(task, taskStatus, exception, responseText, code, lowercaseHeaders, extraText, extraData)
        } else {
            // A status for which isFinalState() is false carries only the task and status.
            TaskStatusUpdate(task, taskStatus, null, null, null, null, null, null)
        }

        if (sendStatus) {
            val updates = task.updates
            // canRetry makes the status message go out even when task.updates asks only for progress
            // updates.
            if (updates == Updates.status || updates == Updates.statusAndProgress || canRetry) {
                val text = update.responseBody
                val updateStatus = update.taskStatus
                // A failed status sends [ordinal, exception.type.typeName, exception.description,
                // exception.httpResponseCode, text].
                // Every other status sends six values, with nulls for fields that status does not
                // carry.
                val arguments = if (updateStatus == TaskStatus.failed) {
                    val exception = update.exception
                    arrayListOf(
                        updateStatus.ordinal,
                        exception?.type?.typeName,
                        exception?.description,
                        exception?.httpResponseCode,
                        text
                    )
                } else {
                    arrayListOf(
                        updateStatus.ordinal,
                        if (updateStatus.isFinalState()) text else null,
                        if (updateStatus.isFinalState()) update.responseHeaders else null,
                        if (updateStatus == TaskStatus.complete || updateStatus == TaskStatus.notFound) update.responseStatusCode else null,
                        if (updateStatus.isFinalState()) update.mimeType else null,
                        if (updateStatus.isFinalState()) update.charSet else null
                    )
                }
                postMessage("statusUpdate", task, arguments, StatusUpdateStore(task, update, prefs, null))
            }
        }

        // Statuses for which isFinalState() is false stop here. The work is not cancelled and the task stays
        // in the persisted map.
        if (!taskStatus.isFinalState()) {
            return
        }
        if (taskStatus == TaskStatus.failed) {
            val operation = WorkManager.getInstance(context).cancelAllWorkByTag("taskId=" + task.taskId)
            try {
                // The result future blocks, so it is awaited on the IO dispatcher. A failure to
                // cancel is only logged, and cleanup goes on.
                withContext(Dispatchers.IO) { operation.result.get() }
            } catch (e: Throwable) {
                Log.w("BackgroundDownloader", "Could not kill task wih id " + task.taskId + " in operation: " + operation)
            }
        }

        // The persisted task map is read, changed and written back under the same write lock used
        // by putMapEntry. Concurrent writers holding it cannot lose each other's changes.
        DownloaderPlugin.prefsLock.write {
            val tasks = TaskMapStore.read(prefs)
            tasks.remove(task.taskId)
            prefs.edit {
                putString("com.bbflight.background_downloader.taskMap.v2", Json.encodeToString(MapSerializer(String.serializer(), Task.serializer()), tasks))
            }
        }

        MessageQueues.lastMessageTime = System.currentTimeMillis()
        MessageQueues.taskIdsToForget.send(task.taskId)

        val config = task.options
        // The final update is passed on only when the task has a config with a non-null c.
        if (config == null || config.c == null) {
            return
        }
        TaskFinishedCallbacks.instance.run(context, update)
    }
}
