/*
 * Applies a user value, which may be null, to the user fragment's views: the avatar, the nickname
 * and slogan, the click actions on the head and nickname, and the visibility of two optional rows.
 * invoke takes the user value as its first argument, not a scope; create stores it in a fresh
 * instance and invokeSuspend renders it. A user counts as logged in only when non-null and not a
 * guest, and that one flag picks the texts, the ClickAction codes and whether the rows show or
 * hide. The fragment's binding must be set, or the not-null checks throw.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import com.hncj.android.repository.network.api.model.UserInfo;
import com.dalbenix.nhealthywalk.databinding.FragmentUserBinding;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;
import com.whcy.healthstepmeter.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import click.ClickDebouncer;
import kotlin.ResultKt;

public final class UserFragmentRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; null means there is no user to show.
     */
    public Object userInfo;
    public final UserFragment fragment;

    public UserFragmentRefreshCoroutine(UserFragment userFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = userFragment;
    }

    @Override
    public final Object invoke(Object userInfo, Object continuation) {
        // The first argument is cast to UserInfo, so a value of any other type throws
        // ClassCastException before create runs.
        return ((UserFragmentRefreshCoroutine) create((UserInfo) userInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserFragmentRefreshCoroutine userFragmentRefreshCoroutine = new UserFragmentRefreshCoroutine(this.fragment, continuation);
        userFragmentRefreshCoroutine.userInfo = obj;
        return userFragmentRefreshCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UserInfo userInfo = (UserInfo) this.userInfo;
        UserFragment userFragment = this.fragment;
        // Computed once, so the view updates below agree with the avatar branch that runs first.
        boolean loggedIn = userInfo != null && !userInfo.isGuest();
        // A null user, a guest, and a user whose avatar is null or empty all fall back to the
        // fragment's own loadAvatar(). Only a non-guest with a non-empty avatar string is loaded
        // through Coil.
        if (userInfo == null) {
            userFragment.loadAvatar();
        } else if (userInfo.isGuest()) {
            userFragment.loadAvatar();
        } else {
            String avatar = userInfo.getAvatar();
            if (avatar == null || avatar.length() == 0) {
                userFragment.loadAvatar();
            } else {
                ViewBinding viewBinding = userFragment.binding;
                // Throws if the fragment's binding is already null, for example after its view has
                // been destroyed.
                Intrinsics.checkNotNull(viewBinding);
                FragmentUserBinding fragmentUserBinding = (FragmentUserBinding) viewBinding;
                ImageFilterView image = fragmentUserBinding.ivHead;
                Intrinsics.checkNotNullExpressionValue(image, "ivHead");
                String avatar2 = userInfo.getAvatar();
                // Uses the shared Coil loader for the image view's context. The request targets
                // the view directly, and enqueue returns before the image arrives.
                ImageLoader imageLoader = Coil.imageLoader(image.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
                builder.data(avatar2);
                builder.target(image);
                ImageRequest request = builder.build();
                // Coil loads the avatar URL.
                imageLoader.enqueue(request);
            }
        }
        ViewBinding viewBinding2 = userFragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        FragmentUserBinding fragmentUserBinding2 = (FragmentUserBinding) viewBinding2;
        // These two rows are found by id on the root rather than through binding fields, so either
        // can be null when the layout lacks it; the show and hide calls below check for that.
        View findViewById = fragmentUserBinding2.root.findViewById(R.id.must_exit_any);
        ViewBinding viewBinding3 = userFragment.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FragmentUserBinding fragmentUserBinding3 = (FragmentUserBinding) viewBinding3;
        View findViewById2 = fragmentUserBinding3.root.findViewById(R.id.rl_logout);
        ViewBinding viewBinding4 = userFragment.binding;
        Intrinsics.checkNotNull(viewBinding4);
        FragmentUserBinding fragmentUserBinding4 = (FragmentUserBinding) viewBinding4;
        TextView textView = (TextView) fragmentUserBinding4.root.findViewById(R.id.tv_user_name);
        if (loggedIn) {
            ViewBinding viewBinding5 = userFragment.binding;
            Intrinsics.checkNotNull(viewBinding5);
            FragmentUserBinding fragmentUserBinding5 = (FragmentUserBinding) viewBinding5;
            // Here loggedIn already means the user is non-null; a null nickname leaves the text
            // view empty.
            fragmentUserBinding5.tvNikeName.setText(userInfo != null ? userInfo.getNickname() : null);
            ViewBinding viewBinding6 = userFragment.binding;
            Intrinsics.checkNotNull(viewBinding6);
            FragmentUserBinding fragmentUserBinding6 = (FragmentUserBinding) viewBinding6;
            fragmentUserBinding6.tvSlogan.setText("精准计步，健康随行");
            ViewBinding viewBinding7 = userFragment.binding;
            Intrinsics.checkNotNull(viewBinding7);
            ImageFilterView imageFilterView = ((FragmentUserBinding) viewBinding7).ivHead;
            // Head and nickname clicks get a 200 ms debounce with ClickAction codes 9 and 10 when
            // logged in. The logged-out branch uses codes 12 and 13 instead, so every refresh
            // binds both views again for the current state.
            ClickDebouncer.setDebouncedClick(200L, imageFilterView, new ClickAction(userFragment, 9));
            ViewBinding viewBinding8 = userFragment.binding;
            Intrinsics.checkNotNull(viewBinding8);
            TextView textView2 = ((FragmentUserBinding) viewBinding8).tvNikeName;
            ClickDebouncer.setDebouncedClick(200L, textView2, new ClickAction(userFragment, 10));
            // The two optional rows are shown only for a logged-in user, and only when they exist
            // in the layout.
            if (findViewById != null) {
                ClickDebouncer.show(findViewById);
            }
            if (findViewById2 != null) {
                ClickDebouncer.show(findViewById2);
            }
        } else {
            ViewBinding viewBinding9 = userFragment.binding;
            Intrinsics.checkNotNull(viewBinding9);
            FragmentUserBinding fragmentUserBinding7 = (FragmentUserBinding) viewBinding9;
            // A null or guest user always gets these fixed logged-out texts, whatever fields the
            // value holds.
            fragmentUserBinding7.tvNikeName.setText("未登录");
            ViewBinding viewBinding10 = userFragment.binding;
            Intrinsics.checkNotNull(viewBinding10);
            FragmentUserBinding fragmentUserBinding8 = (FragmentUserBinding) viewBinding10;
            fragmentUserBinding8.tvSlogan.setText("登录解锁更多功能");
            ViewBinding viewBinding11 = userFragment.binding;
            Intrinsics.checkNotNull(viewBinding11);
            TextView textView3 = ((FragmentUserBinding) viewBinding11).tvNikeName;
            ClickDebouncer.setDebouncedClick(200L, textView3, new ClickAction(userFragment, 12));
            ViewBinding viewBinding12 = userFragment.binding;
            Intrinsics.checkNotNull(viewBinding12);
            ImageFilterView imageFilterView2 = ((FragmentUserBinding) viewBinding12).ivHead;
            ClickDebouncer.setDebouncedClick(200L, imageFilterView2, new ClickAction(userFragment, 13));
            // Hidden in the logged-out state, and missing views are skipped.
            if (findViewById != null) {
                ClickDebouncer.hide(findViewById);
            }
            if (findViewById2 != null) {
                ClickDebouncer.hide(findViewById2);
            }
        }
        return Unit.INSTANCE;
    }
}
