package com.misarel.android.faq;

/**
 * What the game hands to FAQManager.showWithConfig; each call comes on the GL thread.
 */
public interface FAQViewDelegate {
    void onViewDidAppear();

    void onViewDidDisappear();

    /** The JSON of each fcbridge:// link a page opens. */
    void onOpenFcBridge(String json);

    void onOpenTab(int tag);
}
