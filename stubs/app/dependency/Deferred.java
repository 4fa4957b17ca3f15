// Stand-in for com.google.firebase.inject.Deferred (Firebase components).
package app.dependency;

public interface Deferred {
}
