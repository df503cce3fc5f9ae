// The downloader plugin's local store: updates Dart could not take, kept in prefs by task id.
package h2

import android.content.SharedPreferences
import downloader.DownloadUtils
import downloader.Task
import downloader.TaskException
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put

internal fun store(prefsId: String, task: Task, prefs: SharedPreferences, fields: JsonObject): Unit =
    DownloadUtils.putMapEntry(
        "com.bbflight.background_downloader.$prefsId", task.taskId,
        JsonObject(mapOf("task" to Json.encodeToJsonElement(task)) + fields).toString(), prefs
    )

class h3_2(val task: Task, val progress: Double, val expectedSize: Long, val prefs: SharedPreferences, completion: Continuation<*>?) :
    (Continuation<Unit>) -> Any? {
    override fun invoke(p1: Continuation<Unit>): Any? = store("progressUpdateMap", task, prefs, buildJsonObject {
        put("progress", progress)
        put("expectedFileSize", expectedSize)
    })
}

class i3_2(val resumeData: o2_2, val prefs: SharedPreferences, completion: Continuation<*>?) : (Continuation<Unit>) -> Any? {
    override fun invoke(p1: Continuation<Unit>): Any? = store("resumeDataMap", resumeData.a, prefs, buildJsonObject {
        put("data", resumeData.b)
        put("requiredStartByte", resumeData.c)
        put("eTag", resumeData.d)
    })
}

class k3_2(val task: Task, val update: w3_2, val prefs: SharedPreferences, completion: Continuation<*>?) : (Continuation<Unit>) -> Any? {
    override fun invoke(p1: Continuation<Unit>): Any? = store("statusUpdateMap", task, prefs, buildJsonObject {
        put("taskStatus", update.b.ordinal)
        put("exception", update.c?.let { Json.encodeToJsonElement(TaskException.serializer(), it) } ?: JsonPrimitive(null as String?))
        put("responseBody", update.d)
        put("responseStatusCode", update.e)
        put("responseHeaders", JsonObject(update.f.orEmpty().entries.associate { it.key.toString() to JsonPrimitive(it.value.toString()) }))
        put("mimeType", update.g)
        put("charSet", update.h)
    })
}
