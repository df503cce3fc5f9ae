package downloader

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager

/** The background work running [task]; it must stop once its work is cancelled. */
class TaskWorker(val task: Task, val context: Context) {

    fun shouldStop(): Boolean = WorkManager.getInstance(context).getWorkInfosByTag("taskId=" + task.taskId).get()
        .any { it.state == WorkInfo.State.CANCELLED }
}
