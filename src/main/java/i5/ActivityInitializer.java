package i5;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.ui.user.WeightViewModel;

import kotlin.jvm.functions.Function0;

/** Creates an activity's view model on first use, chosen by kind: 6 the weight screen's. */
public final class ActivityInitializer implements Function0<ViewModel> {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityInitializer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public ViewModel invoke() {
        switch (kind) {
            case 6:
            default:
                return new ViewModelProvider(activity).get(WeightViewModel.class);
        }
    }
}
