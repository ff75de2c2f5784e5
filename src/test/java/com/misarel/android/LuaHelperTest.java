package com.misarel.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.keplerproject.luajava.LuaState;
import org.keplerproject.luajava.LuaStateFactory;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuaHelperTest {
    @Test
    public void crashHandlerAsksTheGameWhetherToShutDown() {
        LuaHelper.initLuaEnv();
        LuaState lua = LuaStateFactory.getExistingState(0);
        assertTrue(LuaHelper.callOnCrashOccurredHandler("no handler yet"));

        final Object[][] seen = new Object[1][];
        lua.globals.put("onAnimalCrashOccurred", (LuaState.Function) args -> {
            seen[0] = args;
            return false;
        });
        assertFalse(LuaHelper.callOnCrashOccurredHandler("boom"));
        assertArrayEquals(new Object[]{"boom", false}, seen[0]);
    }
}
