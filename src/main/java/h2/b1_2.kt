// The downloader plugin's re-enqueue request: a task with its notification config and resume data.
package h2

import android.content.Context
import downloader.Task

class b1_2(context: Context, task: Task, notificationConfigJson: String?, resumeData: o2_2?)
