package ui;

import p0.p_2;

import qr.scan.ScanViewModel;

/** The scan route's screen. */
public abstract class ScanScreenKt {
    /** The camera preview and the scan status of [viewModel]. */
    public static final void ScanScreen(ScanViewModel viewModel, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 8");
    }
}
