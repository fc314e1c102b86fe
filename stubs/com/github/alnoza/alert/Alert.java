// Stand-in for the maker's alert dialog library: its builder makes a plain android.app.AlertDialog, the first
// POSITIVE action as the positive button and the others as the negative one.
package com.github.alnoza.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Alert {
    public enum Type {
        ALERT, NOTIFICATION
    }

    public enum ActionStyle {
        POSITIVE, DEFAULT
    }

    public enum ActionAlignment {
        JUSTIFIED
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private boolean positive;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setType(Type type) {
            return this;
        }

        public Builder setTitle(int title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(int message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder addAction(String text, int textColor, int backgroundColor, ActionStyle style,
                                 ActionAlignment alignment, DialogInterface.OnClickListener listener) {
            if (style == ActionStyle.POSITIVE && !positive) {
                positive = true;
                builder.setPositiveButton(text, listener);
            } else {
                // AlertDialog.Builder holds just one negative button, so in this stub each further
                // DEFAULT action, or any POSITIVE one after the first, replaces the previous
                // negative button and only the last one added shows.
                builder.setNegativeButton(text, listener);
            }
            return this;
        }

        public AlertDialog show() {
            return builder.show();
        }
    }
}
