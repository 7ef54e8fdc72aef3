package qr.scan;

/**
 * Each holder wraps a single shared ButtonContent instance that is created once, when the class
 * loads.
 */
public abstract class ButtonStyles {

    /**
     * Content of the "Scan again" button shown alongside a scan error.
     */
    public static final x0.a_2 scanAgainButton = new x0.a_2(685432360, ButtonContent.SCAN_AGAIN, false);

    /**
     * Content of the "Grant" button shown while camera permission is missing.
     */
    public static final x0.a_2 grantButton = new x0.a_2(1224275995, ButtonContent.GRANT, false);
}
