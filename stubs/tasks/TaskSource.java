// Stand-in for Play services' TaskCompletionSource: the source a remote call completes.
package tasks;

/**
 * Has no members here, unlike TaskCompletionSource, which offers getTask, setResult and
 * setException.
 */
public final class TaskSource {
}
