// Stand-in for CameraX's PreviewView: the view that shows the camera preview.
package N;

import android.content.Context;
import android.view.View;

public final class k_2 extends View {
    public k_2(Context context) {
        super(context);
    }

    // The surface provider that x.Y_2.C hands the preview frames to: the view itself.
    public final Object getSurfaceProvider() {
        // PreviewView's provider takes surface requests and shows the frames, whereas this view
        // draws nothing.
        return this;
    }
}
