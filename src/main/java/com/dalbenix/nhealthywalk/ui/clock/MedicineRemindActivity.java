package com.dalbenix.nhealthywalk.ui.clock;

import androidx.appcompat.app.AppCompatActivity;

/** The 吃药提醒 screen, opened from the user tab: a plain screen under its title. */
public final class MedicineRemindActivity extends AppCompatActivity {
}
