// Stand-in for the TBViva ad SDK's native ad container view (com.vivatb.sdk, no public artifact).
package com.vivatb.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

public class TBVivaNativeContainer extends FrameLayout {
    public TBVivaNativeContainer(Context context) {
        super(context);
    }
}
