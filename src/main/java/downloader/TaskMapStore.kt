package downloader

import android.content.SharedPreferences
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The persisted task map, read by a caller that holds the prefs lock. */
object TaskMapStore {
    @JvmStatic
    fun read(prefs: SharedPreferences): MutableMap<String, Task> {
        val json = prefs.getString("com.bbflight.background_downloader.taskMap.v2", null) ?: return HashMap()
        return Json.decodeFromString(MapSerializer(String.serializer(), Task.serializer()), json).toMutableMap()
    }
}
