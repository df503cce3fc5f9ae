// Stand-in for the downloader plugin's re-enqueue request: a task with its notification config and resume data.
package h2

import android.content.Context
import downloader.Task

class b1_2(val context: Context, val task: Task, val notificationConfigJson: String?, val resumeData: o2_2?)
