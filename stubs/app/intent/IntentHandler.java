// Stand-in for com.google.firebase.messaging.EnhancedIntentService (Firebase Cloud Messaging): handles one intent.
package app.intent;

import android.content.Intent;

public abstract class IntentHandler {
    public abstract void handle(Intent intent);
}
