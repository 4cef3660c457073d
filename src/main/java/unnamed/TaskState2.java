/*
 * Task status: still working, failed, or done.
 */
package unnamed;

public enum TaskState2
{
    WORKING,
    FAILED,
    DONE;
}
