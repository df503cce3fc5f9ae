// The downloader plugin's resume data: task, temp file, start byte and ETag.
package downloader

class ResumeData(val task: Task, val data: String, val requiredStartByte: Long, val eTag: String?)
