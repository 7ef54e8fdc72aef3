// Stand-in for WorkManager's Operation: b is Operation.SUCCESS.
package s2;

public final class y_2 {
    public static final C_2 b = new C_2();
}
