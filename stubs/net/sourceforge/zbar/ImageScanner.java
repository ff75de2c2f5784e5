// Stand-in for ZBar's net.sourceforge.zbar.ImageScanner (the native zbarjni library is not served): scans the grey
// plane of an Image by handing it to ZXing's MultiFormatReader.
package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageScanner {
    /** ZBar's Config.ENABLE; symbology 0 (Symbol.NONE) stands for all symbologies. */
    private static final int CONFIG_ENABLE = 0;

    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean enabled = true;
    private List<Symbol> results = new ArrayList<Symbol>();

    public ImageScanner() {
        reader.setHints(Collections.<DecodeHintType, Object>singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
    }

    public void setConfig(int symbology, int config, int value) {
        if (symbology == 0 && config == CONFIG_ENABLE) {
            enabled = value != 0;
        }
    }

    /** Returns the number of symbols found; they are then in getResults(). */
    public int scanImage(Image image) {
        results = new ArrayList<Symbol>();
        if (!enabled) {
            return 0;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.data, image.width, image.height,
                0, 0, image.width, image.height, false);
        try {
            results.add(new Symbol(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText()));
        } catch (NotFoundException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        return results.size();
    }

    public List<Symbol> getResults() {
        return results;
    }
}
