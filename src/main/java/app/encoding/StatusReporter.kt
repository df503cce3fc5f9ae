package app.encoding

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import downloader.DownloaderPlugin
import downloader.Task
import downloader.TaskStatus
import downloader.TaskWorker
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Shows a task's notification for its status, from the task's notification config: a JSON object
 * with "running", "complete", "error" and "paused" entries of "title" and "body". A status without
 * an entry removes the notification; a task without a config has none.
 */
object StatusReporter {
    suspend fun report(worker: TaskWorker, task: Task, status: TaskStatus) {
        val config = DownloaderPlugin.notificationConfigs[task.taskId] ?: return
        val manager = worker.context.getSystemService(NotificationManager::class.java)!!
        val name = when (status) {
            TaskStatus.running -> "running"
            TaskStatus.complete -> "complete"
            TaskStatus.failed, TaskStatus.notFound -> "error"
            TaskStatus.paused -> "paused"
            else -> null
        }
        val entry = name?.let { Json.parseToJsonElement(config).jsonObject[it]?.jsonObject }
        if (entry == null) {
            manager.cancel(task.taskId.hashCode())
            return
        }
        manager.createNotificationChannel(NotificationChannel("downloader", "Downloads", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(worker.context, "downloader")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(entry["title"]?.jsonPrimitive?.content)
            .setContentText(entry["body"]?.jsonPrimitive?.content)
            .build()
        manager.notify(task.taskId.hashCode(), notification)
    }
}
