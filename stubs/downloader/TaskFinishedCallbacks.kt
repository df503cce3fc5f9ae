// Stand-in for the downloader plugin's "task finished" callback runner, which needs a background Flutter engine absent here.
package downloader

import android.content.Context

class TaskFinishedCallbacks {
    fun run(context: Context, update: TaskStatusUpdate) {}

    companion object {
        @JvmField
        val instance = TaskFinishedCallbacks()
    }
}
