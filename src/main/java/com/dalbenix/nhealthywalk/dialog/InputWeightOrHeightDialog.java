package com.dalbenix.nhealthywalk.dialog;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.dalbenix.nhealthywalk.databinding.DialogInputWeightOrHeightBinding;
import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;

import click.ClickDebouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.AppUtils;

/**
 * Asks for a height or weight. Confirm hands the number to onConfirm and closes; an empty or
 * non-numeric entry is refused with a toast and the dialog stays open.
 */
public final class InputWeightOrHeightDialog extends BaseDialogFragment<DialogInputWeightOrHeightBinding> {
    public Function1<? super Float, Unit> onConfirm;
    private Function1<? super InputWeightOrHeightDialog, Unit> onSetup;

    /** Shows the dialog; onSetup fills in its views once they exist. */
    public void showDialog(FragmentManager manager, Function1<? super InputWeightOrHeightDialog, Unit> onSetup) {
        this.onSetup = onSetup;
        show(manager, "InputWeightOrHeightDialog");
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        return DialogInputWeightOrHeightBinding.inflate(inflater);
    }

    @Override
    public int getDialogWidth() {
        // This is 300 dp in pixels. For example, density 2.75 gives 825.
        return Math.round(300 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setupViews() {
        // onSetup is a plain field and is not kept when the system recreates the dialog. When it
        // is null, the views keep their layout defaults.
        if (onSetup != null) {
            onSetup.invoke(this);
        }
    }

    @Override
    public void setupListeners() {
        ClickDebouncer.setDebouncedClick(binding.btnCancel, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ClickDebouncer.setDebouncedClick(binding.btnConfirm, view -> {
            float value;
            try {
                // trim lets " 65 " parse. An empty entry also throws NumberFormatException, so it
                // gets the same toast.
                value = Float.parseFloat(binding.etInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                AppUtils.toast(this, "请输入正确的数值");
                return Unit.INSTANCE;
            }
            // With no onConfirm set, the value is dropped, but the dialog still closes.
            if (onConfirm != null) {
                onConfirm.invoke(value);
            }
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
