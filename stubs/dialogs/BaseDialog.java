// Stand-in for androidx.fragment's DialogFragment: whether it shows as a dialog.
package dialogs;

public class BaseDialog {
    public boolean showsDialog;
}
