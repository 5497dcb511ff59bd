/*
 * Binds each sport list adapter to a RecyclerView themed with AppTheme, measured and laid out at
 * 1080x4000. The test then reads texts, colors and visibility by adapter position. bind replaces
 * the shared list field on every call, so later lookups target the most recently bound adapter.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;
import com.whcy.healthstepmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SportAdaptersTest {
    /**
     * The long field drives the shown kilometers, 3725 is the duration in seconds, "120" the
     * calories, and the two trailing strings the start time and day.
     */
    private static final MotionLogBeanItem RUN = new MotionLogBeanItem("户外跑", 1, 2345L, "2.00", 3725, "120", "2024-03-05 07:08:09", "2024-03-05");
    private static final MotionLogBeanItem WALK = new MotionLogBeanItem("徒步", 2, 1000L, "3.00", 59, "40", "2024-03-20 18:00:00", "2024-03-20");
    private static final MotionLogBeanItem RIDE = new MotionLogBeanItem("骑行", 1, 500L, "1.00", 60, "20", "2024-04-01 10:00:00", "2024-04-01");
    private static final MotionTagBeanItem[] TAGS = {new MotionTagBeanItem("户外跑"), new MotionTagBeanItem("室内跑")};
    private RecyclerView list;

    /**
     * setList runs before setAdapter, then an exact measure and layout follows.
     * findViewHolderForAdapterPosition only returns holders for rows that have been laid out.
     */
    private <T> void bind(BaseQuickAdapter<T, ?> adapter, T... items) {
        list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        adapter.setList(Arrays.asList(items));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private View view(int position, int id) {
        // A position with no laid-out row returns a null holder, so this throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private TextView tv(int position, int id) {
        return (TextView) view(position, id);
    }

    private String text(int position, int id) {
        return tv(position, id).getText().toString();
    }

    @Test
    public void motionLogShowsDistanceTargetTimeAndEachNewMonth() {
        bind(new MotionLogAdapter(), RUN, WALK, RIDE);
        // WALK's 1000 becomes 0.60 km, and RUN's 2345 becomes 1.41 km in the next test. That is
        // 0.6 per unit with two decimals kept. The target is appended in brackets.
        assertEquals("徒步0.60公里(目标3.00公里)", text(1, R.id.tv_log_type));
        // 3725 seconds is 1 h, 2 min and 5 s, which is why the expected text shows 01:02:05.
        assertEquals("用时01:02:05 | 消耗120千卡", text(0, R.id.tv_log_time));
        assertEquals("2024-03-05 07:08", text(0, R.id.tv_log_date));
        assertEquals("2024年03月", text(0, R.id.tv_log_month));
        // The month label shows on the first row and again only where the month changes: row 1
        // shares row 0's month, and row 2 starts a new one.
        assertEquals(View.GONE, view(1, R.id.tv_log_month).getVisibility());
        assertEquals(View.VISIBLE, view(2, R.id.tv_log_month).getVisibility());
    }

    @Test
    public void motionLogNewRowsGroupByMonth() {
        MotionLogNewAdapter adapter = new MotionLogNewAdapter();
        bind(adapter, RUN, WALK, RIDE);
        assertEquals("1.41公里", text(0, R.id.tv_log_type));
        assertEquals("户外跑", text(0, R.id.tv_target));
        assertEquals("徒步（目标:3.00公里）", text(1, R.id.tv_target));
        assertEquals("03月05日 07:08", text(0, R.id.tv_date));
        // Header IDs group rows by month: equal for the two rows of one month, different for the
        // row of the next month.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        assertNotEquals(adapter.getHeaderId(1), adapter.getHeaderId(2));
    }

    @Test
    public void stepLogTellsTheSportAndDay() {
        bind(new MotionStepLogAdapter(), RUN, RIDE);
        assertEquals("您跑步一共运动了", text(0, R.id.tv_log_type));
        // The ride log gets an empty label, and only the run log gets the running sentence.
        assertEquals("", text(1, R.id.tv_log_type));
        assertEquals("2024年03月05日", text(0, R.id.tv_log_month));
    }

    @Test
    public void tagsAndCatalogStyleByPosition() {
        bind(new MotionTagAdapter(), TAGS);
        // In the second tag row, the view with id view is INVISIBLE, so it still takes its space.
        assertEquals(View.INVISIBLE, view(1, R.id.view).getVisibility());
        bind(new MotionLogTagAdapter(), TAGS);
        // Row 0 is green and row 1 grey, chosen by position.
        assertEquals(Color.parseColor("#14B381"), tv(0, R.id.tv_motion_tag).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), tv(1, R.id.tv_motion_tag).getCurrentTextColor());
        bind(new SportCatalogAdapter(), TAGS);
        // The catalog row at position 1 gets its own description and type color from its position.
        assertEquals("增加机体的新陈代谢", text(1, R.id.tv_desc));
        assertEquals(Color.parseColor("#6A9B0A"), tv(1, R.id.tv_type).getCurrentTextColor());
    }
}
