/*
 * Stand-in for the maker's BMI calculator module (com.hncj.android.tools.bmi), which isn't served:
 * a plain screen under the BMI title, started the way the app starts it.
 */
package com.hncj.android.tools.bmi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public final class BMILibActivity extends AppCompatActivity {
    public static final String EXTRA_FLAG = "flag";

    public static void start(Context context, boolean flag) {
        Intent intent = new Intent(context, BMILibActivity.class).putExtra(EXTRA_FLAG, flag);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
