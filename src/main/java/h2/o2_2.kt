// The downloader plugin's resume data: task, temp file, start byte and ETag.
package h2

import downloader.Task

class o2_2(val a: Task, val b: String, val c: Long, val d: String?)
