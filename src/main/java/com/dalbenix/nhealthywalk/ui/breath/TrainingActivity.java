package com.dalbenix.nhealthywalk.ui.breath;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dalbenix.nhealthywalk.databinding.ActivityTrainingBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

/**
 * A breathing training: one progress bar per flow in clFlows, and the overall progress bar whose
 * share job 17 of app.task.TaskRunnable copies into the current flow's bar.
 */
public class TrainingActivity extends BaseActivity<ActivityTrainingBinding> {
    /** The flow in clFlows that is running. */
    public int currentFlowIndex;

    /**
     * Work posted through uiHandler runs on the main thread, where the training's views may be
     * touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityTrainingBinding.inflate(inflater);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * This returns the same binding as getBinding, so it is null until onCreate has run.
     */
    public ActivityTrainingBinding requireBinding() {
        return getBinding();
    }

    public Handler uiHandler() {
        return handler;
    }
}
