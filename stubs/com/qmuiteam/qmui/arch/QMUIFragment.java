/*
 * Stand-in for QMUI's arch QMUIFragment (not served): a fragment holding, in m, the runnables
 * queued to run once it is resumed (job 20 of app.task.TaskRunnable runs them).
 */
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class QMUIFragment extends Fragment {
    public ArrayList<Runnable> m;
}
