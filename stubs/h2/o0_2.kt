// Stand-in for the downloader plugin's "task finished" callback runner, which needs a background Flutter engine absent here.
package h2

import android.content.Context

class o0_2 {
    fun q(context: Context, update: w3_2) {}

    companion object {
        @JvmField
        val a = o0_2()
    }
}
