// Stand-in for androidx.activity's ActivityResultRegistry.
package b;

public abstract class l_2 {
}
