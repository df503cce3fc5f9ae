// The downloader plugin's exception type enum; typeName is the type name Dart knows.
package downloader

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ExceptionType(val typeName: String) {
    @SerialName("TaskException") general("TaskException"),
    @SerialName("TaskFileSystemException") fileSystem("TaskFileSystemException"),
    @SerialName("TaskUrlException") url("TaskUrlException"),
    @SerialName("TaskConnectionException") connection("TaskConnectionException"),
    @SerialName("TaskResumeException") resume("TaskResumeException"),
    @SerialName("TaskHttpException") httpResponse("TaskHttpException")
}
