// Stand-in for Compose's FocusRequester results of an enter/exit handler: Default (go on) and Cancel.
package focus;

public final class FocusResult {
    public static final FocusResult DEFAULT = new FocusResult();
    public static final FocusResult CANCEL = new FocusResult();

    private FocusResult() {
    }
}
