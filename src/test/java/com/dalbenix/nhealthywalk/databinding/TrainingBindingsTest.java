/*
 * Exercises generated view-binding classes for the training screens. Bindings from inflate must
 * hold the very view instances that findViewById returns in the inflated tree, including a nested
 * binding for an included layout. bind on a hand-built tree must fail when a required view is
 * absent. JUnit builds a new instance per test method, so each test gets its own activity and
 * inflater.
 */
package com.dalbenix.nhealthywalk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.shape.ShapeTextView;
import com.whcy.healthstepmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainingBindingsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();

    @Test
    public void bindingsHoldTheirLayoutsViews() {
        ActivityTrainingQuestionsBinding questions = ActivityTrainingQuestionsBinding.inflate(inflater);
        assertSame(questions.ivBack, questions.getRoot().findViewById(R.id.iv_back));
        assertSame(questions.llRoot, questions.getRoot().findViewById(R.id.ll_root));

        DialogTrainDeleteBinding delete = DialogTrainDeleteBinding.inflate(inflater);
        assertSame(delete.tvContent, delete.getRoot().findViewById(R.id.tv_content));
        // llBottom is itself a binding for the included layout, so its root and inner views are
        // reached through it.
        assertSame(delete.llBottom.getRoot(), delete.getRoot().findViewById(R.id.ll_bottom));
        assertSame(delete.llBottom.tvConfirm, delete.getRoot().findViewById(R.id.tv_confirm));

        // Inflating with a null parent returns the layout's own root, which bind then wraps
        // without inflating again.
        LinearLayout bottom = (LinearLayout) inflater.inflate(R.layout.layout_train_set_bottom, null);
        LayoutTrainSetBottomBinding set = LayoutTrainSetBottomBinding.bind(bottom);
        assertSame(bottom, set.getRoot());
        assertSame(set.tvCancel, bottom.findViewById(R.id.tv_cancel));
    }

    @Test
    public void bindNamesTheMissingView() {
        // Only tv_cancel is present, so bind stops at tv_confirm. The message carries the full
        // resource name from the app resources.
        LinearLayout bottom = new LinearLayout(activity);
        ShapeTextView cancel = new ShapeTextView(activity);
        cancel.setId(R.id.tv_cancel);
        bottom.addView(cancel);
        NullPointerException e = assertThrows(NullPointerException.class, () -> LayoutTrainSetBottomBinding.bind(bottom));
        assertEquals("Missing required view with ID: com.whcy.healthstepmeter:id/tv_confirm", e.getMessage());
    }
}
