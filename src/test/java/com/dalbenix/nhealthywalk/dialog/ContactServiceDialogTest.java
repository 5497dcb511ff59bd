/*
 * Shows ContactServiceDialog, checks that it spans the window width, then presses save. It
 * inspects what reached the shadow content resolver: one image insert with a PNG MIME type, plus
 * the bytes written to the stream registered for the row's URI. Saving leaves the dialog open, and
 * the close icon then dismisses it.
 */
package com.dalbenix.nhealthywalk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ContactServiceDialogTest {
    @Test
    public void contactDialogSavesItsCardAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactServiceDialog contact = new ContactServiceDialog();
        contact.show(activity.getSupportFragmentManager(), "ContactServiceDialog");
        ShadowLooper.idleMainLooper();
        Dialog dialog = contact.getDialog();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The test expects the first insert to get row ID 1. The stream is registered for that URI
        // in advance so it captures whatever image the save writes.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        contact.binding.btnSave.performClick();
        assertEquals(1, resolver.getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues().get(MediaStore.Images.Media.MIME_TYPE));
        // Bytes 1 to 3 of every PNG file are the ASCII letters PNG after a leading 0x89 byte. This
        // proves a PNG was written without decoding it.
        assertEquals("PNG", new String(saved.toByteArray(), 1, 3));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        contact.binding.ivClose.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
