// Stand-in for WorkManager's Operation.State.SUCCESS.
package s2;

public final class C_2 {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
