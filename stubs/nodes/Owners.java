// Stand-in for Compose's requireOwner: the compose view that owns a modifier node.
package nodes;

import android.view.ViewParent;

import platform.ComposeView;

import viewinterop.FocusHost;

public final class Owners {
    // The nearest compose view above the node's embedded view.
    public static Object ownerOf(Object node) {
        ViewParent parent = ((FocusHost) node).view.getParent();
        while (!(parent instanceof ComposeView)) {
            parent = parent.getParent();
        }
        return parent;
    }
}
