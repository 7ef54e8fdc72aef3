package F5;

import kotlin.jvm.functions.Function1;

/** The AndroidView factory of the scan screen's camera preview (kind 3): builds the view from a Context. */
public final class c_2 implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    /** For kind 3, first is the qr.scan.ScanViewModel and second the LifecycleOwner the camera binds to. */
    public c_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object context) {
        // Kind 3: a preview view bound with an analyzer that hands decoded QR text to the view model.
        throw new UnsupportedOperationException("issue 8");
    }
}
