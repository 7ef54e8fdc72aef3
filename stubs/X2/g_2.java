// Stand-in for androidx.activity's ActivityResultContract.
package X2;

public abstract class g_2 {
}
