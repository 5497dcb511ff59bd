/*
 * Opens a dialog with a number field prefilled from the distance shown on the sports tab. On
 * confirm, it posts the entry on the default EventBus as a TargetNumEvent, formatted to two
 * decimals. Whatever subscribes to that event updates the target, and this class only posts it.
 */
package sportui;

import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dalbenix.nhealthywalk.databinding.FragmentSportsSelectorBinding;
import com.dalbenix.nhealthywalk.event.TargetNumEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Asks for the target distance in km and posts it as a TargetNumEvent (kind 6). */
public final class TargetDistanceClickListener implements Function1<Object, Unit> {
    private final FragmentSportsSelectorBinding binding;

    public TargetDistanceClickListener(FragmentSportsSelectorBinding binding, int kind) {
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object view) {
        EditText input = new EditText(binding.getRoot().getContext());
        // The decimal flag lets the keyboard offer a point, and no signed flag is set, so a minus
        // sign is not offered.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(binding.tvTargetDistance.getText());
        new AlertDialog.Builder(binding.getRoot().getContext())
                .setTitle("目标距离（公里）")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    try {
                        // An empty field or a lone point fails to parse and lands in the catch
                        // below.
                        double km = Double.parseDouble(input.getText().toString());
                        // Zero or a negative value is dropped silently, so only a positive
                        // distance is posted.
                        if (km > 0) {
                            // Locale.US fixes the decimal separator as a point on every device.
                            // For example, 3.456 is posted as "3.46" and 5 as "5.00".
                            EventBus.getDefault().post(new TargetNumEvent(String.format(Locale.US, "%.2f", km)));
                        }
                    } catch (NumberFormatException ignored) {
                        // Not a number: the target stays as it was.
                    }
                })
                .show();
        return Unit.INSTANCE;
    }
}
