// Stand-in for Compose Navigation's NavHostController: the graph, the back stack and, as state,
// its top entry.
package d2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import p0.SnapshotState;

public final class B_2 {
    public y_2 graph;
    public final ArrayList<h> backStack = new ArrayList<>();
    // The current back stack entry (currentBackStackEntryAsState).
    public final SnapshotState currentEntry = new SnapshotState(null);
    // Back stacks popped with saveState, by the id of their first destination.
    private final HashMap<Integer, ArrayList<h>> savedStacks = new HashMap<>();

    // navigate(route) { options }; the options lambda takes an F_2.
    public final void l(String route, Function1 options) {
        F_2 builder = new F_2();
        options.invoke(builder);
        v destination = this.graph.find(route);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + route + " is not in the graph");
        }
        if (builder.popUpToId != -1) {
            int keep = this.backStack.size();
            while (keep > 0 && this.backStack.get(keep - 1).L.P != builder.popUpToId) {
                keep--;
            }
            if (keep == 0) {
                // A destination that is not on the back stack pops nothing.
                keep = this.backStack.size();
            } else if (builder.popUpToInclusive) {
                keep--;
            }
            if (keep < this.backStack.size()) {
                ArrayList<h> popped = new ArrayList<>(this.backStack.subList(keep, this.backStack.size()));
                this.backStack.subList(keep, this.backStack.size()).clear();
                // Entries popped for good, or a saved stack that the new one replaces, are gone.
                clear(builder.popUpToSaveState ? this.savedStacks.put(popped.get(0).L.P, popped) : popped);
            }
        }
        ArrayList<h> saved = builder.c ? this.savedStacks.remove(destination.P) : null;
        if (saved != null) {
            this.backStack.addAll(saved);
        } else if (!builder.b || this.backStack.isEmpty() || this.backStack.get(this.backStack.size() - 1).L != destination) {
            this.backStack.add(new h(destination));
        }
        this.currentEntry.setValue(this.backStack.get(this.backStack.size() - 1));
    }

    // The navigation graph.
    public final y_2 g() {
        return this.graph;
    }

    // Sets the graph: the back stack and the saved ones are popped for good, and it starts at the
    // graph's start destination.
    public final void setGraph(y_2 graph) {
        this.graph = graph;
        clear(this.backStack);
        this.savedStacks.values().forEach(B_2::clear);
        this.savedStacks.clear();
        this.backStack.clear();
        this.backStack.add(new h(p3.S6.a(graph)));
        this.currentEntry.setValue(this.backStack.get(0));
    }

    // Entries that leave for good: their view models are cleared.
    private static void clear(List<h> entries) {
        if (entries != null) {
            for (h entry : entries) {
                entry.viewModelStore.clear();
            }
        }
    }
}
