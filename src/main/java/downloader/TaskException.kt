/*
 * Serializable task error: type, HTTP code (-1 when none) and description.
 */
package downloader

import kotlinx.serialization.Serializable

@Serializable
class TaskException(val type: ExceptionType, val httpResponseCode: Int = -1, val description: String = "")
