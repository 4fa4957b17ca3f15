// Stand-in for an unidentified library state node (argument of HttpRequest.handleEntry).
package app.state;

public class StateNode {
}
