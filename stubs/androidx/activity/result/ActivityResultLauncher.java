// Stand-in for androidx.activity's ActivityResultLauncher: the base of the result launchers.
package androidx.activity.result;

/**
 * Declares nothing here, unlike androidx, whose launcher declares launch, unregister and
 * getContract.
 */
public abstract class ActivityResultLauncher {
}
