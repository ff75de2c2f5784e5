// Stand-in for the China Telecom egame pay SDK's payment listener (the SDK is not served by any registry).
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
    void paySuccess(Map<String, String> payInfo);

    void payFailed(Map<String, String> payInfo, int errorCode);

    void payCancel(Map<String, String> payInfo);
}
