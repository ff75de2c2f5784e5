// Stand-in for the China Telecom egame pay SDK's exit listener (the SDK is not served by any registry).
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
    void exit();

    void cancel();
}
