/*
 * Splash screen that gates entry to the camera screen on camera and storage permissions. onCreate
 * shows the layout and calls requestCameraPermissions, which builds a fresh helper and passes it
 * the three permission names and Runnables that call onSuccess, onFailure and onNeverAskAgain,
 * then calls its no-argument a(). onSuccess opens CameraActivity and closes this screen; onFailure
 * shows an alert whose confirm button restarts the request, and onNeverAskAgain shows one that
 * opens the app's system settings page. Android's permission results go to the helper stored in
 * permissionHelper, and coming back from settings restarts the request.
 */
package com.github.alnoza.lovely.sky.scenes.splash;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.scenes.camera.CameraActivity;
import com.github.alnoza.lovely.sky.util.ImmersiveActivity;
import com.github.alnoza.alert.Alert;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashActivity extends ImmersiveActivity {
   /**
    * Tags the settings-screen launch so that onActivityResult can recognise its return; results
    * with any other request code only go to super.
    */
   private final int settingsRequestCode = 101;
   /**
    * Replaced with a new instance on every requestCameraPermissions call. If it is still null when
    * results arrive, onRequestPermissionsResult throws UninitializedPropertyAccessException.
    */
   public d.a.a.a_2 permissionHelper;
   /**
    * Created lazily by findCachedView; maps Integer view ids to views.
    */
   private HashMap _$_findViewCache;

   public final void onSuccess() {
      // The empty Pair array passes no extras. Calling finish afterwards removes the splash
      // screen, so Back from the camera screen does not return here.
      AnkoInternals.internalStartActivity((Context)this, CameraActivity.class, new Pair[0]);
      this.finish();
   }

   public final void onFailure() {
      // Confirming dismisses the dialog and starts a new request, so this loop repeats until a
      // success or never-ask-again outcome.
      new Alert.Builder((Context)this).setTitle((CharSequence)this.getString(R.string.request_permissions_title)).setMessage((CharSequence)this.getString(R.string.request_permissions_message)).addAction(this.getString(R.string.confirm), -1, -1, Alert.ActionStyle.POSITIVE, Alert.ActionAlignment.JUSTIFIED, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(@NotNull DialogInterface dialog, int which) {
            dialog.dismiss();
            SplashActivity.this.requestCameraPermissions();
         }
      })).show();
   }

   public final void onNeverAskAgain() {
      new Alert.Builder((Context)this).setTitle((CharSequence)this.getString(R.string.request_permissions_title)).setMessage((CharSequence)this.getString(R.string.request_permissions_message)).addAction(this.getString(R.string.confirm), -1, -1, Alert.ActionStyle.POSITIVE, Alert.ActionAlignment.JUSTIFIED, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(@NotNull DialogInterface dialog, int which) {
            dialog.dismiss();
            SplashActivity.this.openAppSettings();
         }
      })).show();
   }

   private final void openAppSettings() {
      // System action for the app details page; the "package:" URI built below points it at this
      // app.
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.parse("package:" + this.getPackageName()));
      intent.addCategory("android.intent.category.DEFAULT");
      // Started for a result so that the return lands in onActivityResult with
      // settingsRequestCode.
      this.startActivityForResult(intent, this.settingsRequestCode);
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_splash);
      // Runs on every creation, including recreation with a saved state, because
      // savedInstanceState is not checked.
      this.requestCameraPermissions();
   }

   private final void requestCameraPermissions() {
      // A new helper each time, so the field stops referring to the previous attempt's helper and
      // its callbacks.
      this.permissionHelper = new d.a.a.a_2((Activity)this);
      d.a.a.a_2 helper = this.permissionHelper;
      if(this.permissionHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
      }

      // The three Android permission strings are passed together in one array.
      helper = helper.a(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});

      // Bound references to the result callbacks, handed to the helper as Runnables
      final class OnSuccessReference extends FunctionReference implements Function0 {
         @Override
         public Object invoke() {
            // Returns Unit.INSTANCE so that CallbackRunnable's non-null check on the result
            // passes.
            this.callOnSuccess();
            return Unit.INSTANCE;
         }

         public final void callOnSuccess() {
            ((SplashActivity)this.receiver).onSuccess();
         }

         OnSuccessReference(SplashActivity activity) {
            // Arity 0, with this activity as the bound receiver; callOnSuccess casts the receiver
            // back to call the real method.
            super(0, activity);
         }

         @Override
         public final KDeclarationContainer getOwner() {
            // getOwner, getName and getSignature describe the referenced method for reflection and
            // must be kept in step if onSuccess is renamed or changes signature.
            return Reflection.getOrCreateKotlinClass(SplashActivity.class);
         }

         @Override
         public final String getName() {
            return "onSuccess";
         }

         @Override
         public final String getSignature() {
            return "onSuccess()V";
         }
      }
      // The reference is wrapped so that the helper receives a plain Runnable.
      Runnable callback = (Runnable)(new CallbackRunnable((Function0)(new OnSuccessReference((SplashActivity)this))));
      helper = helper.a(callback);

      final class OnFailureReference extends FunctionReference implements Function0 {
         @Override
         public Object invoke() {
            this.callOnFailure();
            return Unit.INSTANCE;
         }

         public final void callOnFailure() {
            ((SplashActivity)this.receiver).onFailure();
         }

         OnFailureReference(SplashActivity activity) {
            super(0, activity);
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SplashActivity.class);
         }

         @Override
         public final String getName() {
            return "onFailure";
         }

         @Override
         public final String getSignature() {
            return "onFailure()V";
         }
      }
      // Reuses the callback variable; the success Runnable has already been handed over.
      callback = (Runnable)(new CallbackRunnable((Function0)(new OnFailureReference((SplashActivity)this))));
      helper = helper.b(callback);

      final class OnNeverAskAgainReference extends FunctionReference implements Function0 {
         @Override
         public Object invoke() {
            this.callOnNeverAskAgain();
            return Unit.INSTANCE;
         }

         public final void callOnNeverAskAgain() {
            ((SplashActivity)this.receiver).onNeverAskAgain();
         }

         OnNeverAskAgainReference(SplashActivity activity) {
            super(0, activity);
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SplashActivity.class);
         }

         @Override
         public final String getName() {
            return "onNeverAskAgain";
         }

         @Override
         public final String getSignature() {
            return "onNeverAskAgain()V";
         }
      }
      Runnable neverAskAgainCallback = (Runnable)(new CallbackRunnable((Function0)(new OnNeverAskAgainReference((SplashActivity)this))));
      helper = helper.c(neverAskAgainCallback);
      // Called last, after the permission list and all three callbacks have been handed to the
      // helper.
      helper.a();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
      // Throws if Android passes a null array, before anything else runs.
      Intrinsics.checkParameterIsNotNull(permissions, "permissions");
      Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      d.a.a.a_2 helper = this.permissionHelper;
      if(this.permissionHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
      }

      if(helper != null) {
         d.a.a.a_2 currentHelper = this.permissionHelper;
         if(this.permissionHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
         }

         // Passes the request code and both arrays to the helper unchanged.
         currentHelper.a(requestCode, permissions, grantResults);
      }

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      // Only a return from the settings screen restarts the request, whatever resultCode or data
      // say, so the permissions go through the helper again.
      if(requestCode == this.settingsRequestCode) {
         this.requestCameraPermissions();
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public View findCachedView(int viewId) {
      // The map is created on first use.
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      // A missing view is also stored as null, but get returns null for it again, so ids that are
      // not found are looked up on every call.
      if(view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   /**
    * Static forwarder that lets code outside the class body call the private
    * requestCameraPermissions.
    */
   public static final void access$requestCameraPermissions(SplashActivity $this) {
      $this.requestCameraPermissions();
   }

   /**
    * Static forwarder to the private openAppSettings, in the same way.
    */
   public static final void access$openAppSettings(SplashActivity $this) {
      $this.openAppSettings();
   }
}
