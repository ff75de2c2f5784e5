// Stand-in for LuaJava, part of the cocos2d-x engine's Lua side: keeps the states it creates by index.
package org.keplerproject.luajava;

import java.util.ArrayList;
import java.util.List;

public class LuaStateFactory {
    private static final List<LuaState> states = new ArrayList<>();

    public static synchronized LuaState newLuaState() {
        LuaState state = new LuaState();
        states.add(state);
        return state;
    }

    public static synchronized LuaState getExistingState(int index) {
        return index >= 0 && index < states.size() ? states.get(index) : null;
    }
}
