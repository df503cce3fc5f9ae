package app.source

/** A sound to load: a `file://` path when [isFile], otherwise a URL. */
class SoundLoadSource(val isFile: Boolean, val path: String)
