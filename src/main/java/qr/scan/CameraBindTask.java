/*
 * Each task carries five untyped slots whose meaning depends on kind. For kind 0 they are the
 * provider source, preview view, context, ScanViewModel and lifecycle owner: run builds a preview
 * and an image-analysis use case, routes decoded barcodes to ScanViewModel.onBarcode on the
 * context's main executor, then unbinds the provider and binds both use cases to the back camera.
 * For other kinds they are an operation, a trace label, a block, a state holder and a completer,
 * and run reports the block's outcome to both holders.
 */
package qr.scan;

import app.nav.CallUiDispatcher;

import analysis.BarcodeAnalyzer;

import android.content.Context;
import android.os.Trace;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

import q3.F_2;

import s2.C_2;
import s2.y_2;

import x.B_2;
import x.E_2;
import x.Y_2;
import x.o_2;

import z.N_2;
import z.Q_2;
import z.c0_2;
import z.d0_2;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 binds a camera preview and QR code analysis to a lifecycle; any other kind runs a traced
 * block and reports whether it succeeded.
 */
public final class CameraBindTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CameraBindTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            y_2 operation = (y_2) this.first;
            String label = (String) this.second;
            Function0 block = (Function0) this.third;
            androidx.lifecycle.MutableLiveData operationState = (androidx.lifecycle.MutableLiveData) this.fourth;
            z1.i_2 completer = (z1.i_2) this.fifth;
            operation.getClass();
            // Tracing is checked once, so the finally ends a section only under the same flag that
            // began it.
            boolean tracing = F_2.b();
            try {
                if (tracing) {
                    Intrinsics.checkNotNullParameter(label, "label");
                    Trace.beginSection(F_2.d(label));
                }
                try {
                    // On success the shared y_2.b value is posted to the state holder and passed
                    // to the completer; the return still runs the finally that ends the trace
                    // section.
                    block.invoke();
                    C_2 success = y_2.b;
                    operationState.i(success);
                    completer.b(success);
                    return;
                } catch (Throwable th) {
                    operationState.i(new s2.B_2(th));
                    completer.c(th);
                    return;
                }
            } finally {
                if (tracing) {
                    Trace.endSection();
                }
            }
        }
        C.b_2 providerFuture = (C.b_2) this.first;
        N.k_2 previewView = (N.k_2) this.second;
        Context context = (Context) this.third;
        ScanViewModel scanViewModel = (ScanViewModel) this.fourth;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.fifth;
        M.e_2 cameraProvider = (M.e_2) providerFuture.get();
        p.a_2 previewBuilder = new p.a_2(2);
        d0_2 previewConfig = new d0_2(c0_2.e(previewBuilder.b));
        Q_2.t(previewConfig);
        Y_2 preview = new Y_2(previewConfig);
        preview.p = Y_2.w;
        preview.C(previewView.getSurfaceProvider());
        p.a_2 analysisBuilder = new p.a_2(1);
        z.c_2 backpressureOption = N_2.L;
        // The analysis builder's backpressure option is set to 0 before its options are frozen
        // into the config.
        Integer backpressureStrategy = 0;
        analysisBuilder.b.l(backpressureOption, backpressureStrategy);
        c0_2 analysisOptions = c0_2.e(analysisBuilder.b);
        N_2 analysisConfig = new N_2(analysisOptions);
        Q_2.t(analysisConfig);
        B_2 imageAnalysis = new B_2(analysisConfig);
        Executor mainExecutor = C1.b_2.b(context);
        // Each decoded string reaches scanViewModel.onBarcode through this method reference, run
        // on the main executor taken from the context.
        CallUiDispatcher onBarcode = new CallUiDispatcher(1, scanViewModel, ScanViewModel.class, "onBarcode", "onBarcode(Ljava/lang/String;)V", 0, 4);
        BarcodeAnalyzer barcodeAnalyzer = new BarcodeAnalyzer(onBarcode);
        // Both locks are taken, outer then inner, so the analyzer and its executor are replaced
        // together; m() runs only when no analyzer was stored before, and q is assigned only after
        // that check.
        synchronized (imageAnalysis.p) {
            E_2 analyzerHolder = imageAnalysis.o;
            H.n_2 wrappedAnalyzer = new H.n_2(24, barcodeAnalyzer);
            synchronized (analyzerHolder.b0) {
                analyzerHolder.K = wrappedAnalyzer;
                analyzerHolder.Q = mainExecutor;
            }
            if (imageAnalysis.q == null) {
                imageAnalysis.m();
            }
            imageAnalysis.q = barcodeAnalyzer;
        }
        try {
            cameraProvider.getClass();
            // The unbind steps run inside a trace section that the finally ends even when one of
            // them throws.
            Trace.beginSection(F_2.d("CX:unbindAll"));
            try {
                B4.c_2.a();
                M.e_2.b(cameraProvider, 0);
                cameraProvider.c.J();
            } finally {
                Trace.endSection();
            }
            o_2 backCamera = o_2.c;
            Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
            cameraProvider.c(lifecycleOwner, backCamera, preview, imageAnalysis);
        } catch (Throwable th) {
            // Throwables from unbinding or binding are caught and wrapped by createFailure, so run
            // returns normally when binding fails.
            ResultKt.createFailure(th);
        }
    }
}
