// Stand-in for Tencent YSDK (no artifact is served): the floating icon's features, which live in the QQ app; without
// it there is nothing to show.
package com.tencent.ysdk.module.immersiveicon;

public class ImmersiveIconApi {
    private static final ImmersiveIconApi INSTANCE = new ImmersiveIconApi();

    public static ImmersiveIconApi getInstance() {
        return INSTANCE;
    }

    public void performFeature(String feature) {
    }
}
