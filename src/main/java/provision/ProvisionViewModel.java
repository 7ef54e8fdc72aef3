package provision;

import androidx.lifecycle.ViewModel;

import app.softphone.data.CallRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Provisions the app from a code typed in by hand. */
public final class ProvisionViewModel extends ViewModel {
    public final CallRepository repo;
    // The code entered last; ProvisionJob redeems it.
    public final MutableStateFlow codeInput;

    public ProvisionViewModel(CallRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.codeInput = StateFlowKt.MutableStateFlow("");
    }
}
