// Stand-in for com.google.firebase.database.GenericTypeIndicator (Firebase Realtime Database): a direct anonymous
// subclass names the wanted type, e.g. new Processor<List<String>>() {}.
package app.camera;

public class Processor<T> {
    public Processor() {
    }
}
