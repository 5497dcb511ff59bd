package app.ui.handlers;

import com.bumptech.glide.c;
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;

import continuations.Continuation;
import coroutines.SuspendBlock;
import functions.Function2;
import scopes.CoroutineScope;
import units.UnitValue;

/**
 * Despite its name, this block only calls logout on the fragment's UserProfileViewModel and shows
 * nothing.
 */
public final class UserProfileRefreshCoroutine extends SuspendBlock implements Function2 {
    public final UserFragment fragment;

    public UserProfileRefreshCoroutine(UserFragment userFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = userFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserProfileRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope is not kept because nothing is launched from it.
        return new UserProfileRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.Y(obj);
        ((UserProfileViewModel) this.fragment.viewModel.getValue()).logout();
        return UnitValue.INSTANCE;
    }
}
