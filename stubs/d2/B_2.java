// Stand-in for Compose Navigation's NavHostController: the graph, the back stack and, as state,
// its top entry.
package d2;

import java.util.ArrayList;
import java.util.HashMap;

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
            if (keep > 0 && builder.popUpToInclusive) {
                keep--;
            }
            if (keep < this.backStack.size()) {
                ArrayList<h> popped = new ArrayList<>(this.backStack.subList(keep, this.backStack.size()));
                this.backStack.subList(keep, this.backStack.size()).clear();
                if (builder.popUpToSaveState) {
                    this.savedStacks.put(popped.get(0).L.P, popped);
                }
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

    // Sets the graph and starts at its start destination.
    public final void setGraph(y_2 graph) {
        this.graph = graph;
        this.backStack.clear();
        this.backStack.add(new h(p3.S6.a(graph)));
        this.currentEntry.setValue(this.backStack.get(0));
    }
}
