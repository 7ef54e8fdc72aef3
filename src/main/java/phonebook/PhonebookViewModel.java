/*
 * Exposes the phonebook list, a loading flag and the last error as read-only StateFlows. Each load
 * is a kind 1 LoadTask launched in viewModelScope, which writes straight into the private
 * MutableStateFlows.
 */
package phonebook;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.softphone.data.CallRepository;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import recents.LoadTask;

/** View model of the phonebook tab: the PBX's phonebook, loaded from the repository. */
public final class PhonebookViewModel extends ViewModel {
    public final CallRepository repo;
    // The list of dev.alvalin.pbx.softphone.data.PhonebookEntry loaded so far.
    public final MutableStateFlow _items;
    public final StateFlow items;
    public final MutableStateFlow _loading;
    public final StateFlow loading;
    // The message of the last failed load; null when it succeeded.
    public final MutableStateFlow _error;
    public final StateFlow error;

    public PhonebookViewModel(CallRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        // The flows start empty, not loading and with no error, so the screen has values before
        // the first page arrives.
        this._items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.items = FlowKt.asStateFlow(this._items);
        this._loading = StateFlowKt.MutableStateFlow(false);
        this.loading = FlowKt.asStateFlow(this._loading);
        this._error = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(this._error);
        // The first load starts with the view model.
        refresh();
    }

    // Loads the list again from its first page.
    public final void refresh() {
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared. A
        // newly launched LoadTask starts with an empty loaded list, so the first page replaces the
        // old list instead of being added to it. Two refreshes running at once both write into the
        // same flows.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadTask(1, this.repo, null, this._items, this._loading, this._error, null));
    }
}
