/*
 * Logs out through the activity's UserProfileViewModel, then shows a success toast with
 * AppUtils.toastThen and follows it with a UserInfoLogoutAction built with 2 and the activity.
 * create carries the activity and binding into a new instance and does not keep the scope. invoke
 * builds that copy and runs it straight away.
 */
package app.ui.handlers;

import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import util.AppUtils;

public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityUserInfoBinding binding;
    public final UserInfoActivity activity;

    public LogoutCoroutine(UserInfoActivity userInfoActivity, ActivityUserInfoBinding activityUserInfoBinding, Continuation continuation) {
        // The arity of 2 matches the two arguments of invoke, a scope and a continuation.
        super(2, continuation);
        this.activity = userInfoActivity;
        this.binding = activityUserInfoBinding;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LogoutCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutCoroutine(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before logout, so a failure never logs the user out or shows
        // the toast.
        ResultKt.throwOnFailure(obj);
        ((UserProfileViewModel) this.activity.viewModel.getValue()).logout();
        UserInfoActivity userInfoActivity = this.activity;
        // Runs only after logout() returns, so if logout throws, no toast appears and the
        // follow-up action does not run.
        AppUtils.toastThen(userInfoActivity, "退出登录成功", 0L, new UserInfoLogoutAction(2, userInfoActivity), 6);
        return Unit.INSTANCE;
    }
}
