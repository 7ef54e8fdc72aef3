/*
 * A factory called with a Context that builds a view, starts an asynchronous lookup from the same
 * context and returns the view at once. The binding happens later, in CameraBindTask, when the
 * lookup's listener fires.
 */
package qr.scan;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** The AndroidView factory of the scan screen's camera preview (kind 3): builds the view from a Context. */
public final class CameraPreviewFactory implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    /** For kind 3, first is the qr.scan.ScanViewModel and second the LifecycleOwner the camera binds to. */
    public CameraPreviewFactory(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object context) {
        // Kind 3: a preview view bound with an analyzer that hands decoded QR text to the view model.
        Context viewContext = (Context) context;
        N.k_2 previewView = new N.k_2(viewContext);
        C.b_2 providerFuture = M.e_2.d(viewContext);
        // The camera is bound on the main thread once the provider is ready.
        providerFuture.addListener(new CameraBindTask(providerFuture, previewView, viewContext, this.first, this.second, 0), C1.b_2.b(viewContext));
        return previewView;
    }
}
