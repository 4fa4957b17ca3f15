// Stand-in for com.google.firebase.database.snapshot.ChildKey (Firebase Realtime Database).
package p5;

public class PathComponent {
    public final String name;

    public PathComponent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // This gives the bare name, while Firebase's ChildKey.toString wraps it as
        // ChildKey("name").
        return name;
    }
}
