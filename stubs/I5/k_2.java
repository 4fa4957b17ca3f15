// Stand-in for com.google.firebase.messaging.RequestDeduplicator (Firebase Cloud Messaging): the requests in flight.
package I5;

public class k_2 {
    /** the ArrayMap of key to task */
    public final Object b;

    public k_2(Object requests) {
        b = requests;
    }
}
