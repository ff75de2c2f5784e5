// Stand-in for LuaJava's LuaState (the cocos2d-x engine's Lua side): a value stack and globals, where a function
// is a LuaState.Function that takes its arguments and returns its one result.
package org.keplerproject.luajava;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuaState {
    public interface Function {
        Object call(Object[] args);
    }

    public final Map<String, Object> globals = new HashMap<>();
    private final List<Object> stack = new ArrayList<>();
    private boolean closed;

    public void openLibs() {
    }

    public boolean isClosed() {
        return closed;
    }

    public void getGlobal(String name) {
        stack.add(globals.get(name));
    }

    private Object at(int index) {
        return stack.get(index < 0 ? stack.size() + index : index - 1);
    }

    public boolean isFunction(int index) {
        return at(index) instanceof Function;
    }

    public boolean isBoolean(int index) {
        return at(index) instanceof Boolean;
    }

    public boolean toBoolean(int index) {
        Object v = at(index);
        return v != null && !Boolean.FALSE.equals(v);
    }

    public void pushString(String s) {
        stack.add(s);
    }

    public void pushBoolean(boolean b) {
        stack.add(b);
    }

    public void pop(int n) {
        for (int i = 0; i < n && !stack.isEmpty(); i++) {
            stack.remove(stack.size() - 1);
        }
    }

    public void call(int nArgs, int nResults) {
        Object[] args = new Object[nArgs];
        for (int i = nArgs - 1; i >= 0; i--) {
            args[i] = stack.remove(stack.size() - 1);
        }
        Function f = (Function) stack.remove(stack.size() - 1);
        Object result = f.call(args);
        for (int i = 0; i < nResults; i++) {
            stack.add(i == 0 ? result : null);
        }
    }
}
