// Stand-in for com.google.firebase.inject.Provider (Firebase components).
package B5;

public interface b_2 {
    Object get();
}
