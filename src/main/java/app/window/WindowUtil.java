/*
 * Switches between edge-to-edge layout and layout inside the system bars, using
 * setDecorFitsSystemWindows on API 30 and newer and the system UI visibility flags before that.
 */
package app.window;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Lays the window out edge to edge (false) or inside the system bars (true).
 */
public final class WindowUtil {
    public static void configureWindow(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decorView.getSystemUiVisibility();
        // Only the three layout flags are cleared or set, and any other visibility bits already on
        // the decor view are kept.
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }
}
