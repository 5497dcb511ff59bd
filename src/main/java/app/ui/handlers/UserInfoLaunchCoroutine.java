package app.ui.handlers;

import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import util.AppUtils;

/**
 * Starts UserInfoLoadCoroutine as a child of the given scope, so the load is cancelled together
 * with that scope.
 */
public final class UserInfoLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoActivity activity;
    public Object scope;

    public UserInfoLaunchCoroutine(UserInfoActivity userInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is created per call, so the stored scope belongs to one launch only.
        return ((UserInfoLaunchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserInfoLaunchCoroutine userInfoLaunchCoroutine = new UserInfoLaunchCoroutine(this.activity, continuation);
        userInfoLaunchCoroutine.scope = obj;
        return userInfoLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Launches without waiting for it to finish; the literal 3 marks the context and start
        // arguments as defaults.
        AppUtils.launch((CoroutineScope) this.scope, null, 0, new UserInfoLoadCoroutine(this.activity)::run, 3);
        return Unit.INSTANCE;
    }
}
