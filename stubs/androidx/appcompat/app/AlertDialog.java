// Stand-in for androidx.appcompat.app.AlertDialog (AndroidX AppCompat): only its Builder, whose AlertParams P
// the code fills in; create() builds the framework AlertDialog from them.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = P.mContext.getText(textId);
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = P.mContext.getText(textId);
            P.mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Returns a framework android.app.AlertDialog; AppCompat's create returns its own
         * AppCompat-themed AlertDialog.
         */
        public Dialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(P.mContext)
                    .setTitle(P.mTitle).setMessage(P.mMessage).setView(P.mView);
            if (P.mPositiveButtonText != null) builder.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            if (P.mNegativeButtonText != null) builder.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            return builder.create();
        }
    }
}
