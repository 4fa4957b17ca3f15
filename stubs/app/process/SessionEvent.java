// Stand-in for com.google.firebase.sessions.SessionEvent (Firebase Sessions).
package app.process;

public class SessionEvent {
}
