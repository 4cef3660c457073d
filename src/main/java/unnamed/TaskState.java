/*
 * Lists five states a task can take: Idle, Running, Success, Fail and Canceled.
 */
package unnamed;

public enum TaskState {
    Idle,
    Running,
    Success,
    Fail,
    Canceled;

    TaskState() {
    }
}
