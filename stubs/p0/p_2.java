// Stand-in for Compose's Composer: groups, remembered slots, nodes and composition locals. It
// composes into Android views: every pass of a group builds its views anew, while remembered values
// persist per group-key path in the composition's slots.
package p0;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Z0.LayoutNode;

public final class p_2 {
    // Whether the composer is inserting new groups. Always true: every pass builds its nodes anew.
    public boolean O = true;
    // The compound key hash of the current group path.
    public int P;
    public final Composition composition;
    // The path of the scope this pass recomposes, taken by its first group; null otherwise.
    private String pendingPath;
    private final ArrayList<Group> groups = new ArrayList<>();
    // The nodes that collect the views emitted now, innermost last.
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    private String lastSlot;

    // One open group: its key path, how often each child key occurred, and its next slot.
    private static final class Group {
        final String path;
        final HashMap<Integer, Integer> keyCounts = new HashMap<>();
        int slot;

        Group(String path) {
            this.path = path;
        }
    }

    public p_2(Composition composition, String parentPath, String pendingPath, LayoutNode target) {
        this.composition = composition;
        this.groups.add(new Group(parentPath));
        this.pendingPath = pendingPath;
        this.nodes.add(target);
    }

    private Group group() {
        return this.groups.get(this.groups.size() - 1);
    }

    // The path of the current group.
    public final String path() {
        return group().path;
    }

    // The current node: the one the setters apply to, and the parent of the views emitted now.
    public final LayoutNode node() {
        return this.nodes.get(this.nodes.size() - 1);
    }

    // The innermost restart scope, which records the states it reads.
    public final RecomposeScope scope() {
        return this.scopes.isEmpty() ? null : this.scopes.get(this.scopes.size() - 1);
    }

    // Starts a replaceable group with the given key.
    public final void Q(int key) {
        String path = this.pendingPath;
        this.pendingPath = null;
        if (path == null) {
            Group parent = group();
            Integer seen = parent.keyCounts.get(key);
            int n = seen == null ? 0 : seen;
            parent.keyCounts.put(key, n + 1);
            path = parent.path + "/" + key + (n == 0 ? "" : "." + n);
        }
        this.groups.add(new Group(path));
        // P is the hash of the path string, not Compose's compound key, so keys built from it,
        // such as rememberSaveable's, differ from Compose's.
        this.P = path.hashCode();
        this.composition.touched.add(path);
    }

    // Ends the current group (false) or the current node (true).
    public final void p(boolean node) {
        this.groups.remove(this.groups.size() - 1);
        this.P = path().hashCode();
        if (node) {
            LayoutNode ended = this.nodes.remove(this.nodes.size() - 1);
            ended.build(this.composition.context);
            node().children.add(ended);
        }
    }

    // The remembered value of the next slot, or l_2.a when there is none.
    public final Object G() {
        Group group = group();
        String key = group.path + "@" + group.slot++;
        this.composition.touched.add(key);
        this.lastSlot = key;
        HashMap<String, Object> slots = this.composition.slots;
        return slots.containsKey(key) ? slots.get(key) : l_2.a;
    }

    // Remembers a value in the slot read last.
    public final void a0(Object value) {
        this.composition.slots.put(this.lastSlot, value);
    }

    // Whether the current group may be skipped: never, each pass composes all of it.
    public final boolean x() {
        return false;
    }

    // Skips to the end of the current group; nothing to do, as no group is skipped.
    public final void L() {
    }

    // Whether the value differs from the one remembered for it (changed).
    public final boolean h(Object value) {
        Object old = G();
        a0(value);
        return old == l_2.a || (old == null ? value != null : !old.equals(value));
    }

    // Whether the instance differs from the one remembered for it (changedInstance).
    public final boolean f(Object value) {
        Object old = G();
        a0(value);
        return old != value;
    }

    // Starts a node group.
    public final void U() {
        Q(-1);
    }

    // Creates the node of the current node group.
    public final void l(Function0 factory) {
        this.nodes.add((LayoutNode) factory.invoke());
    }

    // Uses the existing node of the current node group: never reached, as O is always true.
    public final void d0() {
        l(Z0.i_2.b);
    }

    // The composition locals in scope: none are provided, each local has its default value.
    public final f0_2 m() {
        return Composition.NO_LOCALS;
    }

    // The current value of a composition local.
    public final Object k(CompositionLocal local) {
        return local.defaultValue;
    }

    // Emits a view made by a composable (Text, Button, Icon, ...) into the current node.
    public final void emit(View view, B0.p_2 modifier) {
        node().children.add(LayoutNode.leaf(view, modifier));
    }

    // Composes content into a node of its own, not emitted: what a Button shows as its label.
    public final LayoutNode capture(Function2 content) {
        LayoutNode collector = new LayoutNode();
        this.nodes.add(collector);
        content.invoke(this, 0);
        this.nodes.remove(this.nodes.size() - 1);
        return collector;
    }

    // Starts a restart group: a scope that composes again through its update lambda when a state it
    // read changes. Its views sit in a box of their own, which a later pass fills anew.
    public final p_2 startRestartGroup(int key) {
        Q(key);
        String path = path();
        String scopeKey = path + "#scope";
        this.composition.touched.add(scopeKey);
        RecomposeScope scope = (RecomposeScope) this.composition.slots.get(scopeKey);
        if (scope == null) {
            scope = new RecomposeScope(this.composition, path);
            this.composition.slots.put(scopeKey, scope);
        }
        scope.pass = this.composition.pass;
        scope.entryStore = this.composition.entryStore;
        this.scopes.add(scope);
        // Each restart group adds a box to the view tree, which Compose does not do, so layouts
        // here nest one level deeper for every scope.
        LayoutNode box = new LayoutNode();
        box.policy = Z.o_2.e(B0.b_2.K, false);
        box.scopeBox = true;
        this.nodes.add(box);
        return this;
    }

    // Ends the restart group; the caller registers its update lambda on the scope returned.
    public final RecomposeScope endRestartGroup() {
        // This always returns the scope, where Compose's endRestartGroup can return null for a
        // scope that needs no recomposition.
        RecomposeScope scope = this.scopes.remove(this.scopes.size() - 1);
        LayoutNode box = this.nodes.remove(this.nodes.size() - 1);
        // The box takes the place of its one child in the parent's layout (its size and weight).
        if (box.children.size() == 1) {
            box.modifier = box.children.get(0).modifier;
        }
        if (scope.node != null && this.nodes.size() == 1 && this.groups.size() == 2 && this.nodes.get(0) == scope.node) {
            // This pass recomposes the scope itself: its box is refilled in place.
            scope.node.replaceChildren(box.children, this.composition.context);
        } else {
            box.build(this.composition.context);
            node().children.add(box);
            scope.node = box;
        }
        this.groups.remove(this.groups.size() - 1);
        this.P = path().hashCode();
        return scope;
    }
}
