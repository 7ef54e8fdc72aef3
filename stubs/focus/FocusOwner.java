// Stand-in for Compose's FocusOwner: the focus state of one compose view.
package focus;

public interface FocusOwner {
}
