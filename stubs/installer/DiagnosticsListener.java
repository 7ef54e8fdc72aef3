// Stand-in for ProfileInstaller's DiagnosticsCallback: hears an install's result code and diagnostics.
package installer;

import java.io.Serializable;

public interface DiagnosticsListener {
    void onResultReceived(int code, Serializable data);

    /**
     * Takes no arguments here, where ProfileInstaller's callback gets a diagnostic code and data.
     */
    void onDiagnosticReceived();
}
