// Stand-in for ZBar's net.sourceforge.zbar.Image (the native zbarjni library is not served): a frame of the given
// size whose data starts with its 8-bit grey plane ("Y800"; an NV21 camera frame starts with it too).
package net.sourceforge.zbar;

public class Image {
    final int width;
    final int height;
    byte[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
