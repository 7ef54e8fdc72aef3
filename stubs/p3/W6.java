// Stand-in for androidx.activity's ActivityResultLauncher: the base of the result launchers.
package p3;

public abstract class W6 {
}
