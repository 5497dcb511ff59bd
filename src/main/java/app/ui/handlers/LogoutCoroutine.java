package app.ui.handlers;

import com.bumptech.glide.c;
import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;

import continuations.Continuation;
import coroutines.SuspendBlock;
import functions.Function2;
import scopes.CoroutineScope;
import units.UnitValue;

/**
 * Logs the user out through the view model, then shows a success message and runs
 * UserInfoLogoutAction variant 2.
 */
public final class LogoutCoroutine extends SuspendBlock implements Function2 {
    public final ActivityUserInfoBinding binding;
    public final UserInfoActivity activity;

    public LogoutCoroutine(UserInfoActivity userInfoActivity, ActivityUserInfoBinding activityUserInfoBinding, Continuation continuation) {
        super(2, continuation);
        this.activity = userInfoActivity;
        this.binding = activityUserInfoBinding;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LogoutCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored because this block launches nothing.
        return new LogoutCoroutine(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.Y(obj);
        ((UserProfileViewModel) this.activity.viewModel.getValue()).logout();
        UserInfoActivity userInfoActivity = this.activity;
        c.c0(userInfoActivity, "退出登录成功", 0L, new UserInfoLogoutAction(userInfoActivity, 2), 6);
        return UnitValue.INSTANCE;
    }
}
