// Stand-in for com.google.firebase.heartbeatinfo.HeartBeatController (Firebase heartbeat).
package app.heartbeat;

public interface HeartbeatSource {
}
