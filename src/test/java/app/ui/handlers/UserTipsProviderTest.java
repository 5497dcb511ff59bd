/*
 * Checks under Robolectric that UserTipsProvider.INSTANCE.invoke() returns exactly the tips string
 * array from the app resources. It also pins that array's three entries, so an edit to the
 * resource fails the test.
 */
package app.ui.handlers;

import static org.junit.Assert.assertArrayEquals;


import com.whcy.healthstepmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserTipsProviderTest {
    @Test
    public void readsTheTipsArray() {
        String[] expected = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.user_tips_list);
        assertArrayEquals(expected, UserTipsProvider.INSTANCE.invoke());
        assertArrayEquals(new String[]{"每天走一万步，身体更健康", "运动前记得热身，运动后记得拉伸", "多喝水，保持好心情"}, expected);
    }
}
