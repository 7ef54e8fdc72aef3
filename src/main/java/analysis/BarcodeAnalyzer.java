package analysis;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Decodes QR codes in camera frames and passes each decoded text to [onBarcode]. */
public final class BarcodeAnalyzer {
    public final Function1 onBarcode;

    public BarcodeAnalyzer(Function1 onBarcode) {
        Intrinsics.checkNotNullParameter(onBarcode, "onBarcode");
        this.onBarcode = onBarcode;
    }

    // Decodes one camera frame.
    public final void analyze(Object image) {
        throw new UnsupportedOperationException("issue 8");
    }
}
