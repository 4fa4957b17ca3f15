// Stand-in for com.google.firebase.appcheck.internal.RetryManager (Firebase App Check), the integrity provider's name.
package app.store;

public class TokenCache extends app.backoff.BackoffState {
}
