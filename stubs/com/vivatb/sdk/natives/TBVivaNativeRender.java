// Stand-in for the TBViva ad SDK's native ad renderer interface (com.vivatb.sdk, no public artifact): the app
// makes the ad's view for a pattern type and fills it from the ad's data.
package com.vivatb.sdk.natives;

import android.content.Context;
import android.view.View;

public interface TBVivaNativeRender<T> {
    View createView(Context context, int adPatternType);

    void renderAdView(View view, T data);
}
