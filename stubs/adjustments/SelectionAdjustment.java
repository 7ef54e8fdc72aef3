// Stand-in for Compose's SelectionAdjustment: how a raw selection snaps (to characters, words, ...).
package adjustments;

public interface SelectionAdjustment {
}
