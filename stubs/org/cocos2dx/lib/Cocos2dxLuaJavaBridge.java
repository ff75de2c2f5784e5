// Stand-in for the cocos2d-x engine's Lua bridge: there is no Lua here, so each call is kept for the game's side
// to read (lastCalls).
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxLuaJavaBridge {
    public static final List<String> lastCalls = new ArrayList<>();

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        synchronized (lastCalls) {
            lastCalls.add(luaFunctionId + ":" + value);
        }
        return 0;
    }
}
