package downloader

import h2.c1_2
import kotlinx.serialization.Serializable

@Serializable
class TaskException(val type: c1_2, val httpResponseCode: Int = -1, val description: String = "")
