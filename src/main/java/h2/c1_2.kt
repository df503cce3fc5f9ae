// The downloader plugin's exception type enum; e is the type name Dart knows.
package h2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class c1_2(val e: String) {
    @SerialName("TaskException") general("TaskException"),
    @SerialName("TaskFileSystemException") fileSystem("TaskFileSystemException"),
    @SerialName("TaskUrlException") url("TaskUrlException"),
    @SerialName("TaskConnectionException") connection("TaskConnectionException"),
    @SerialName("TaskResumeException") resume("TaskResumeException"),
    @SerialName("TaskHttpException") httpResponse("TaskHttpException")
}
