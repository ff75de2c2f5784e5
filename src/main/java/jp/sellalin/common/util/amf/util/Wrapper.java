/*
 * Stores one object through setInstance and hands it back from getInstance, asking a held IWrapper
 * for its own instance instead.
 */
package jp.sellalin.common.util.amf.util;

/**
 * A default wrapper class.
 */
public class Wrapper implements IWrapper {

    private Object instance;

    @Override
    public Object getInstance() {
        Object wrapped = instance;
        // Unwraps a single step here; any further unwrapping depends on the inner wrapper's
        // getInstance.
        if (wrapped instanceof IWrapper){
            wrapped = ((IWrapper)wrapped).getInstance();
        }
        return wrapped;
    }

    @Override
    public void setInstance(Object bean) {
        this.instance = bean;
    }

}
