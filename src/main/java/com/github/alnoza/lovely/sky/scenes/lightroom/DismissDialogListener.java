/*
 * Shared, stateless click handler that only dismisses the dialog it belongs to; used for dialog
 * buttons with no other effect.
 */
package com.github.alnoza.lovely.sky.scenes.lightroom;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
