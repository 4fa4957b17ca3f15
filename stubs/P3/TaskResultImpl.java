// Stand-in for the Google Play services Tasks Task implementation (the task a TaskCompletionSource hands out).
package P3;

public class TaskResultImpl extends i {
}
