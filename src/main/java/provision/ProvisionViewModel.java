/*
 * Holds the typed code and a reference to the scan screen's view model; the code is redeemed only
 * when ProvisionJob hands it to that view model.
 */
package provision;

import androidx.lifecycle.ViewModel;

import app.softphone.data.CallRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import qr.scan.ScanViewModel;

/** Provisions the app from a code typed in by hand. */
public final class ProvisionViewModel extends ViewModel {
    public final CallRepository repo;
    // The code entered last; ProvisionJob redeems it.
    public final MutableStateFlow codeInput;
    // The scan screen's view model, which provisions with the code.
    public final ScanViewModel scanViewModel;

    public ProvisionViewModel(CallRepository repo, ScanViewModel scanViewModel) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.scanViewModel = scanViewModel;
        // The code starts empty, so a job run before any input passes an empty string to
        // onBarcode.
        this.codeInput = StateFlowKt.MutableStateFlow("");
    }
}
