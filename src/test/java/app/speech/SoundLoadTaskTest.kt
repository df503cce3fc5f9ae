package app.speech

import android.os.Looper
import app.audio.SoundPlayer
import app.source.SoundLoadSource
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.FileNotFoundException
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SoundLoadTaskTest {
    private fun load(source: SoundLoadSource): SoundPlayer {
        val player = SoundPlayer(CoroutineScope(Dispatchers.Unconfined))
        runBlocking { SoundLoadTask(source, player, player, System.currentTimeMillis()).invoke(null) }
        assertNull(player.path)
        shadowOf(Looper.getMainLooper()).idle()
        return player
    }

    @Test
    fun aFileSourceIsHandedToThePlayerAsAPath() {
        val player = load(SoundLoadSource(true, "file:///data/a.mp3"))
        assertEquals("/data/a.mp3", player.path)
    }

    @Test
    fun aUrlIsDownloadedToATemporaryFileWhosePathIsHandedOn() {
        val bytes = ByteArray(10000) { it.toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/a.mp3") { ex ->
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:" + server.address.port
            val file = File(load(SoundLoadSource(false, "$url/a.mp3")).path!!)
            assertTrue(file.name.startsWith("sound"))
            assertArrayEquals(bytes, file.readBytes())
            assertThrows(FileNotFoundException::class.java) { load(SoundLoadSource(false, "$url/none.mp3")) }
        } finally {
            server.stop(0)
        }
    }
}
