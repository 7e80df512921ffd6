// Stand-in for the Cocos2d-x engine's script bridge: no engine runs here, so it logs each script that
// would reach the game.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.e("Cocos2dxJavascriptJavaBridge", script);
    }
}
