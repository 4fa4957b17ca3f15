// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler (Firebase components).
package B5;

public interface a_2 {
    void c(b_2 provider);
}
