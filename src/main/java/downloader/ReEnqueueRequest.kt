// The downloader plugin's re-enqueue request: a task with its notification config and resume data.
package downloader

import android.content.Context

class ReEnqueueRequest(context: Context, task: Task, notificationConfigJson: String?, resumeData: ResumeData?)
