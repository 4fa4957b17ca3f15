// Stand-in for com.google.firebase.database.core.TokenProvider.TokenChangeListener (Firebase Realtime Database).
package h5;

public interface g_2 {
    void onTokenChange(String token);
}
