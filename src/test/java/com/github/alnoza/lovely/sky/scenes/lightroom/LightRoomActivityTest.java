package com.github.alnoza.lovely.sky.scenes.lightroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.github.alnoza.circlebutton.CircleButton;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.TestSupport;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.wysaid.view.ImageGLSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class LightRoomActivityTest {
    private static final String BASE = "@adjust exposure 0.0 @adjust contrast 1.0 ";
    private static final String BLUE = "@pixblend overlay 0 0 32 255 50";
    private LightRoomActivity activity;

    /** Writes a 300x200 JPEG and opens the editor on it. */
    private void open() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Intent intent = new Intent().putExtra("uri", Uri.fromFile(file));
        activity = Robolectric.buildActivity(LightRoomActivity.class, intent).setup().get();
    }

    /** Drops Glide's singleton, which would otherwise keep this test's application for the next one. */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private String config() {
        return this.<ImageGLSurfaceView>view(R.id.effectImageView).getFilterConfig();
    }

    private int icon(int id) {
        return this.<CircleButton>view(id).getIconResource();
    }

    private Bitmap cropShown() {
        BitmapDrawable d = (BitmapDrawable) this.<CropImageView>view(R.id.cropImageView).getDrawable();
        return d == null ? null : d.getBitmap();
    }

    /** Enters EFFECT mode through a tool button and waits until Glide has put the image into the preview. */
    private void effectTool(int button) throws Exception {
        click(button);
        TestSupport.waitUntil(() -> view(R.id.curtain).getVisibility() == View.GONE);
    }

    /** Decodes a written JPEG through a stream (decodeFile needs java.io opened to Robolectric in NATIVE mode). */
    private static Bitmap decode(Uri uri) throws Exception {
        try (FileInputStream in = new FileInputStream(uri.getPath())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /** Job: each tool button shows only its bar, swaps the icons, and EFFECT/CROP modes move the image between views. */
    @Test
    public void toolButtonsSwapBarsIconsAndImage() throws Exception {
        open();
        assertTrue(visible(view(R.id.curtain)));
        assertEquals("", config());
        effectTool(R.id.exposureButton);
        ImageGLSurfaceView preview = view(R.id.effectImageView);
        assertEquals(300, preview.getImageWidth());
        assertEquals(200, preview.getImageheight());
        assertFalse(visible(view(R.id.cropImageView)));
        int[] buttons = {R.id.exposureButton, R.id.contrastButton, R.id.cropButton, R.id.beautifyButton, R.id.filterButton};
        int[] bars = {R.id.exposureToolbar, R.id.contrastToolbar, R.id.cropToolbar, R.id.blurToolbar, R.id.filterToolbar};
        int[] on = {R.drawable.exposure_icon, R.drawable.contrast_icon, R.drawable.crop_icon, R.drawable.beautify_icon, R.drawable.filter_icon};
        int[] off = {R.drawable.exposure_off_icon, R.drawable.contrast_off_icon, R.drawable.crop_off_icon,
                R.drawable.beautify_off_icon, R.drawable.filter_off_icon};
        for (int i = buttons.length - 1; i >= 0; i--) {
            click(buttons[i]);
            for (int j = 0; j < buttons.length; j++) {
                assertEquals(i == j, visible(view(bars[j])));
                assertEquals(i == j ? on[j] : off[j], icon(buttons[j]));
            }
        }
        // the EFFECT tools pressed after crop reload the original into the preview and hide the crop view again
        TestSupport.waitUntil(() -> !visible(view(R.id.cropImageView)) && !visible(view(R.id.curtain)));
        click(R.id.cropButton);
        TestSupport.waitUntil(() -> visible(view(R.id.cropImageView)) && cropShown() != null);
        assertTrue(visible(view(R.id.curtain)));
        assertEquals(300, cropShown().getWidth());
    }

    /** Job: a filter row sets its preset, the sliders add exposure, contrast and beautify, and the resets undo them. */
    @Test
    public void filterRowsSlidersAndResets() throws Exception {
        open();
        effectTool(R.id.filterButton);
        RecyclerView list = view(R.id.recyclerView);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item).performClick();
        assertEquals(BASE + BLUE, config());
        SeekBar exposure = view(R.id.exposureSeekBar);
        SeekBar contrast = view(R.id.contrastSeekBar);
        SeekBar blur = view(R.id.blurSeekBar);
        exposure.setProgress(750);
        contrast.setProgress(400);
        assertEquals("@adjust exposure 1.0 @adjust contrast 2.0 " + BLUE, config());
        blur.setProgress(600);
        assertEquals("@adjust exposure 1.0 @adjust contrast 2.0 " + BLUE + " @beautify bilateral 20.0 5.0 1", config());
        click(R.id.filterResetButton);
        assertEquals("@adjust exposure 1.0 @adjust contrast 2.0  @beautify bilateral 20.0 5.0 1", config());
        click(R.id.exposureResetButton);
        click(R.id.contrastResetButton);
        assertEquals(500, exposure.getProgress());
        assertEquals(200, contrast.getProgress());
        assertEquals(BASE + " @beautify bilateral 20.0 5.0 1", config());
        click(R.id.blurResetButton);
        assertEquals(0, blur.getProgress());
        // leaving the filter tool drops an unconfirmed filter; beautify off again leaves no bilateral step
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item).performClick();
        click(R.id.contrastButton);
        assertEquals(BASE, config());
    }

    /** Job: rotate, flip, ratio and reset shape the crop; OK saves it as the working copy, which save makes the original. */
    @Test
    public void cropSavesWorkingCopyAndSaveMakesItTheOriginal() throws Exception {
        open();
        click(R.id.cropButton);
        TestSupport.waitUntil(() -> cropShown() != null);
        click(R.id.crop11Button);
        click(R.id.rotate90LeftButton);
        click(R.id.cropResetButton);
        assertEquals(300, cropShown().getWidth());
        click(R.id.rotate90RightButton);
        click(R.id.flipVButton);
        // the shown image is made through a mirroring transform (Robolectric's bitmaps keep no transformed pixels)
        float[] m = new float[9];
        shadowOf(cropShown()).getCreatedFromMatrix().getValues(m);
        assertTrue(m[0] * m[4] - m[1] * m[3] < 0);
        click(R.id.crop11Button);
        click(R.id.cropFreeButton);
        click(R.id.cropOkButton);
        TestSupport.waitUntil(activity::hasCroppedUri);
        Uri first = activity.getCroppedUri();
        Bitmap free = decode(first);
        assertEquals(200, free.getWidth());
        assertEquals(300, free.getHeight());
        assertTrue(visible(view(R.id.saveButton)));
        TestSupport.waitUntil(() -> cropShown() != null && cropShown().getHeight() == 300);
        click(R.id.crop11Button);
        click(R.id.cropOkButton);
        TestSupport.waitUntil(() -> !first.equals(activity.getCroppedUri()));
        Uri square = activity.getCroppedUri();
        Bitmap cropped = decode(square);
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        assertFalse(new File(first.getPath()).exists());
        // EFFECT mode now loads the working copy, not the original, into the preview
        click(R.id.exposureButton);
        ImageGLSurfaceView preview = view(R.id.effectImageView);
        TestSupport.waitUntil(() -> preview.getImageWidth() == 200 && preview.getImageheight() == 200);

        click(R.id.saveButton);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> !dialog.isShowing());
        assertEquals(square, activity.getOriginalFileUri());
        assertNull(activity.getCroppedUri());
        assertFalse(visible(view(R.id.saveButton)));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(square, scan.getData());
        assertTrue(new File(square.getPath()).exists());

        // with no working copy, export shares the (new) original and back leaves at once
        click(R.id.exportButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(square, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // a file:// share is refused for apps that target 24 and up
        assertTrue(activity.getApplicationInfo().targetSdkVersion < 24);
        click(R.id.backButton);
        TestSupport.waitUntil(activity::isFinishing);
    }

    /** Job: an OK button bakes the preview into a new working file, drops the previous one and resets its slider. */
    @Test
    public void okBakesWorkingCopyAndBackAsksBeforeDroppingIt() throws Exception {
        open();
        effectTool(R.id.exposureButton);
        SeekBar exposure = view(R.id.exposureSeekBar);
        exposure.setProgress(750);
        click(R.id.exposureOkButton);
        TestSupport.waitUntil(activity::hasCroppedUri);
        Uri first = activity.getCroppedUri();
        assertTrue(new File(first.getPath()).exists());
        assertEquals(500, exposure.getProgress());
        assertEquals(BASE, config());
        assertTrue(visible(view(R.id.saveButton)));
        click(R.id.exposureOkButton);
        TestSupport.waitUntil(() -> !first.equals(activity.getCroppedUri()));
        Uri second = activity.getCroppedUri();
        assertFalse(new File(first.getPath()).exists());
        Bitmap baked = decode(second);
        assertEquals(300, baked.getWidth());

        click(R.id.exportButton);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(second, send.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitUntil(activity::isFinishing);
        assertFalse(new File(second.getPath()).exists());
        assertNull(activity.getCroppedUri());
    }
}
