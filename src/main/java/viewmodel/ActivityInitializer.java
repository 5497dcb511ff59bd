/*
 * Returns an activity-scoped view model for the kind given at construction, through a
 * ViewModelProvider on that activity. The same instance comes back on later calls until the
 * activity's store is cleared.
 */
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.dalbenix.nhealthywalk.ui.user.WeightViewModel;

import kotlin.jvm.functions.Function0;

/** Creates an activity's view model on first use, chosen by kind: 5 the user info screen's, 6 the weight screen's. */
@SuppressWarnings("unchecked")
public final class ActivityInitializer<T extends ViewModel> implements Function0<T> {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityInitializer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public T invoke() {
        switch (kind) {
            case 5:
                // The cast is unchecked, so the caller's T must match the class chosen for its
                // kind. Otherwise a ClassCastException is thrown at the caller.
                return (T) new ViewModelProvider(activity).get(UserProfileViewModel.class);
            case 6:
            // Every kind other than 5 falls through to the weight screen's model.
            default:
                return (T) new ViewModelProvider(activity).get(WeightViewModel.class);
        }
    }
}
