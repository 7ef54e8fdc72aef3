/*
 * Turns a camera frame into QR text. analyze wraps the frame's luminance bytes in a ZXing source,
 * binarizes it with HybridBinarizer, runs a QRCodeReader and hands any decoded string to the
 * callback given at construction.
 */
package analysis;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Decodes QR codes in camera frames and passes each decoded text to [onBarcode]. */
public final class BarcodeAnalyzer {
    public final Function1 onBarcode;

    public BarcodeAnalyzer(Function1 onBarcode) {
        Intrinsics.checkNotNullParameter(onBarcode, "onBarcode");
        this.onBarcode = onBarcode;
    }

    // Decodes one camera frame (x.ImageProxy) from its luminance plane.
    public final void analyze(Object image) {
        // An argument that isn't an x.ImageProxy fails here with ClassCastException.
        x.ImageProxy frame = (x.ImageProxy) image;
        // The crop starts at 0,0 and spans the full width and height, so the whole frame is
        // searched; the final false means no horizontal flip.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame.luminance, frame.width, frame.height, 0, 0, frame.width, frame.height, false);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            // No readable QR code in this frame.
            return;
        }
        // Runs for every frame that decodes, so a code held in view is reported once per frame.
        this.onBarcode.invoke(text);
    }
}
