package app.ui.handlers;

import com.bumptech.glide.c;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;

import continuations.Continuation;
import coroutines.SuspendBlock;
import functions.Function2;
import scopes.CoroutineScope;
import units.UnitValue;

/**
 * Starts UserInfoLoadCoroutine as a child of the given scope, so the load is cancelled together
 * with that scope.
 */
public final class UserInfoLaunchCoroutine extends SuspendBlock implements Function2 {
    public final UserInfoActivity activity;
    public Object scope;

    public UserInfoLaunchCoroutine(UserInfoActivity userInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is created per call, so the stored scope belongs to one launch only.
        return ((UserInfoLaunchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserInfoLaunchCoroutine userInfoLaunchCoroutine = new UserInfoLaunchCoroutine(this.activity, continuation);
        userInfoLaunchCoroutine.scope = obj;
        return userInfoLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.Y(obj);
        // Launches without waiting for it to finish; the literal 3 marks the context and start
        // arguments as defaults.
        c.K((CoroutineScope) this.scope, null, 0, new UserInfoLoadCoroutine(this.activity, null), 3);
        return UnitValue.INSTANCE;
    }
}
