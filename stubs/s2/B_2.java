// Stand-in for WorkManager's Operation.State.FAILURE: the operation threw.
package s2;

public final class B_2 {
    public final Throwable throwable;

    public B_2(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.throwable.getMessage() + ")";
    }
}
