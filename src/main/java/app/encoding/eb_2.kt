package app.encoding

import android.content.SharedPreferences
import downloader.Task
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The persisted task map, read by a caller that holds the prefs lock. */
object eb_2 {
    @JvmStatic
    fun b(prefs: SharedPreferences): MutableMap<String, Task> {
        val json = prefs.getString("com.bbflight.background_downloader.taskMap.v2", null) ?: return HashMap()
        return Json.decodeFromString(MapSerializer(String.serializer(), Task.serializer()), json).toMutableMap()
    }
}
