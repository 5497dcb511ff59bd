/*
 * Shows the delete-confirm dialog with the given arguments and counts listener calls in told. The
 * is_all flag chooses between the clear-all prompt and the single-record prompt, and a null bundle
 * gives the single-record prompt. Confirm calls the listener once and closes; cancel only closes.
 */
package com.dalbenix.nhealthywalk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BreatheTrainDetailDeleteConfirmDialogTest {
    private int told;

    /**
     * Each call builds a new activity and drains the looper so the binding and window are ready.
     * told starts at zero for each test instance.
     */
    private BreatheTrainDetailDeleteConfirmDialog show(Bundle args) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BreatheTrainDetailDeleteConfirmDialog dialog = new BreatheTrainDetailDeleteConfirmDialog();
        dialog.setArguments(args);
        dialog.listener = text -> told++;
        dialog.show(activity.getSupportFragmentManager(), "delete");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void confirmAllTellsListenerAndCloses() {
        Bundle args = new Bundle();
        args.putBoolean("is_all", true);
        BreatheTrainDetailDeleteConfirmDialog dialog = show(args);
        assertEquals("是否确认清空详情记录？", dialog.binding.tvContent.getText().toString());
        // The window width is set to 300 dp, converted to pixels at the test display density.
        assertEquals(AppUtils.dpToPx(300), dialog.requireDialog().getWindow().getAttributes().width);
        dialog.binding.btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, told);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void withoutIsAllAsksForOneRecordAndCancelOnlyCloses() {
        // A null bundle covers the case where the dialog has no arguments at all.
        BreatheTrainDetailDeleteConfirmDialog dialog = show(null);
        assertEquals("是否确认删除此条详情记录？", dialog.binding.tvContent.getText().toString());
        dialog.binding.btnCancel.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, told);
        assertFalse(dialog.isAdded());
    }
}
