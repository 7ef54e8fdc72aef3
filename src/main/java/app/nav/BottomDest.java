/*
 * Value type for a bottom tab. Equality and hashing cover all three fields, and BottomNavBar
 * passes instances to composer.f when deciding whether to rebuild an item's click action.
 */
package app.nav;

import util.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

/** A tab destination: its route, visible label, and icon. */
public final class BottomDest {
    public final String route;
    public final String label;
    public final O0.e_2 icon;

    public BottomDest(String str, String str2, O0.e_2 eVar) {
        this.route = str;
        this.label = str2;
        this.icon = eVar;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        // The same instance returns true at once; otherwise route, label and icon must all match
        // through Intrinsics.areEqual, which treats two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof BottomDest)) {
                return false;
            }
            BottomDest bottomDest = (BottomDest) obj;
            if (!Intrinsics.areEqual(this.route, bottomDest.route)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, bottomDest.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, bottomDest.icon)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from route.hashCode() * 31, folds in the label with DataClassSupport.combine,
        // then adds the icon's hash; because hashCode is called directly on route and icon, a null
        // in either throws NullPointerException here, while equals accepts nulls.
        return this.icon.hashCode() + DataClassSupport.combine(this.route.hashCode() * 31, 31, this.label);
    }

    @Override // java.lang.Object
    public java.lang.String toString() {
        return "BottomDest(route=" + this.route + ", label=" + this.label + ", icon=" + this.icon + ")";
    }
}
