/*
 * Names three resume states as plain constants; the enum itself holds no logic or fields.
 */
package app.coroutine;

public enum CoroutineResumeState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
