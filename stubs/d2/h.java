// Stand-in for Compose Navigation's NavBackStackEntry.
package d2;

import androidx.lifecycle.ViewModelStore;

/**
 * Each entry owns a new ViewModelStore here, without Compose Navigation's check that a store
 * provider has been set before the store is read.
 */
public final class h {
    public final v L;
    // The entry's view models: viewModel() inside its destination.
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public h(v destination) {
        this.L = destination;
    }
}
