/*
 * Robolectric tests of the audio plugin's source loading and load events, driven through
 * AppHarness calls on its method and event channels. A local file url is loaded by path, and its
 * load event reaches Dart only while the event stream is listened to. A remote url is first
 * fetched from a local HTTP server into a file, and a missing path replies with an error list and
 * loads nothing.
 */
package app.audio

import com.pelronia.ela_exam_mentor.AppHarness
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioPlayerPluginTest {
    private val app = AppHarness()
    private val player = AudioPlayerPlugin.attached!!.player
    private val loaded = listOf(mapOf("event" to "audio.onLoaded"))

    private fun load(url: String, isLocal: Boolean) =
        app.call(AudioPlayerPlugin.CHANNEL, "setSourceUrl", mapOf("url" to url, "isLocal" to isLocal))

    private fun events() = app.sent(AudioPlayerPlugin.EVENTS)

    @Test
    fun aLocalSoundLoadsAndItsLoadEventReachesDartUntilItCancels() {
        // The file: scheme is dropped from a local url, and setSourceUrl replies with a list
        // holding null on success.
        assertEquals(listOf(null), load("file:///data/a.mp3", true))
        assertEquals("/data/a.mp3", player.path)
        assertTrue(player.soundId > 0)
        assertEquals(listOf(null), app.call(AudioPlayerPlugin.EVENTS, "listen", null))
        // The shadow sound pool reports a successful load for the path, which should produce
        // exactly one onLoaded event.
        shadowOf(player.soundPool).notifyPathLoaded("/data/a.mp3", true)
        assertEquals(listOf(loaded), events())
        // After cancel, a further load adds no event, so the list still holds only the first.
        app.call(AudioPlayerPlugin.EVENTS, "cancel", null)
        shadowOf(player.soundPool).notifyPathLoaded("/data/a.mp3", true)
        assertEquals(listOf(loaded), events())
    }

    @Test
    fun aRemoteSoundIsDownloadedFirstAndA404IsAnError() {
        val bytes = ByteArray(10000) { it.toByte() }
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/a.mp3") { ex ->
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:" + server.address.port
            app.call(AudioPlayerPlugin.EVENTS, "listen", null)
            // The unhandled path gets a 404. The reply is an error list of exception name, url and
            // null details; no path is set and no event is sent.
            assertEquals(listOf("FileNotFoundException", "$url/none.mp3", null), load("$url/none.mp3", false))
            assertNull(player.path)
            assertEquals(listOf<Any>(), events())
            assertEquals(listOf(null), load("$url/a.mp3", false))
            // The downloaded file must hold exactly the 10,000 served bytes.
            assertArrayEquals(bytes, File(player.path!!).readBytes())
            shadowOf(player.soundPool).notifyPathLoaded(player.path, true)
            assertEquals(listOf(loaded), events())
        } finally {
            server.stop(0)
        }
    }
}
