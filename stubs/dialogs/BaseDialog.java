// Stand-in for androidx.fragment's DialogFragment: whether it shows as a dialog, its view and its dialog.
package dialogs;

import android.app.Dialog;
import android.view.View;

public class BaseDialog {
    public boolean showsDialog;
    public View view;
    public Dialog dialog;
}
