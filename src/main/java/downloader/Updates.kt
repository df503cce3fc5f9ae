// The downloader plugin's Updates enum: which updates a task wants sent to Dart.
package downloader

import kotlinx.serialization.Serializable

@Serializable
enum class Updates { none, status, progress, statusAndProgress }
