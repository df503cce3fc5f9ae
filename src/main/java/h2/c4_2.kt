// The downloader plugin's Updates enum: which updates a task wants sent to Dart.
package h2

import kotlinx.serialization.Serializable

@Serializable
enum class c4_2 { none, status, progress, statusAndProgress }
