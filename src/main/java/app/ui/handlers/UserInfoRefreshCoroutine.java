/*
 * Applies a user value, which may be null, to the user info activity: the avatar through Coil or
 * the activity's fallback, the nickname text, and a phone field. invoke takes that value as its
 * first argument; create stores it in a fresh instance and invokeSuspend renders it. The nickname
 * is written twice, first from the logged-in flag and then by rules that depend on the mobile
 * number.
 */
package app.ui.handlers;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import kotlin.jvm.internal.Intrinsics;
import com.hncj.android.repository.network.api.model.UserInfo;
import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;
import com.whcy.healthstepmeter.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.ResultKt;

public final class UserInfoRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; null means there is no user.
     */
    public Object userInfo;
    public final UserInfoActivity activity;

    public UserInfoRefreshCoroutine(UserInfoActivity userInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke(Object userInfo, Object continuation) {
        // A first argument that is not a UserInfo throws ClassCastException here.
        return ((UserInfoRefreshCoroutine) create((UserInfo) userInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserInfoRefreshCoroutine userInfoRefreshCoroutine = new UserInfoRefreshCoroutine(this.activity, continuation);
        userInfoRefreshCoroutine.userInfo = obj;
        return userInfoRefreshCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UserInfo userInfo = (UserInfo) this.userInfo;
        UserInfoActivity userInfoActivity = this.activity;
        // Logged in means the user is non-null and not a guest, and this flag drives the first
        // nickname write.
        boolean loggedIn = userInfo != null && !userInfo.isGuest();
        // A null user, a guest, and an empty or null avatar all use the activity's loadAvatar();
        // only a non-empty avatar URL goes through Coil.
        if (userInfo == null) {
            userInfoActivity.loadAvatar();
        } else if (userInfo.isGuest()) {
            userInfoActivity.loadAvatar();
        } else {
            String avatar = userInfo.getAvatar();
            if (avatar == null || avatar.length() == 0) {
                userInfoActivity.loadAvatar();
            } else {
                // Reads the image view through getBinding() on every access instead of keeping a
                // local field.
                ImageFilterView image = ((ActivityUserInfoBinding) userInfoActivity.getBinding()).ivHead;
                Intrinsics.checkNotNullExpressionValue(image, "ivHead");
                String avatar2 = userInfo.getAvatar();
                ImageLoader imageLoader = Coil.imageLoader(image.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
                builder.data(avatar2);
                builder.target(image);
                ImageRequest request = builder.build();
                // Coil loads the avatar URL.
                imageLoader.enqueue(request);
            }
        }
        if (loggedIn) {
            ((ActivityUserInfoBinding) userInfoActivity.getBinding()).tvNickname.setText(userInfo != null ? userInfo.getNickname() : null);
        } else {
            ((ActivityUserInfoBinding) userInfoActivity.getBinding()).tvNickname.setText("未登录");
        }
        // This block runs after the logged-in check and overwrites tvNickname; a null or guest user
        // without a mobile keeps the logged-out text.
        ActivityUserInfoBinding activityUserInfoBinding = (ActivityUserInfoBinding) userInfoActivity.getBinding();
        // From here the mobile number decides the final nickname text.
        String mobile = userInfo != null ? userInfo.getMobile() : null;
        if (mobile == null || mobile.length() == 0) {
            String nickname = userInfo != null ? userInfo.getNickname() : null;
            if (loggedIn) {
                activityUserInfoBinding.tvNickname.setText(nickname);
            }
        } else {
            TextView textView = activityUserInfoBinding.tvNickname;
            String nickname;
            // When the account has a mobile, this branch runs without checking loggedIn, so a
            // guest with a mobile is also given a name here rather than the logged-out text.
            if (userInfo != null && userInfo.is_bind_wechat()) {
                nickname = userInfo.getNickname();
            } else {
                String mobile2 = userInfo != null ? userInfo.getMobile() : null;
                if (mobile2 == null) {
                    mobile2 = "";
                }
                // The mobile must have at least 11 characters, or substring throws
                // StringIndexOutOfBoundsException. For example, "13812345678" gives "5678", so the
                // name shown is "用户5678".
                String substring = mobile2.substring(7, 11);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                nickname = "用户".concat(substring);
            }
            textView.setText(nickname);
        }
        // Looked up by id, so a layout without this view skips the update; a null mobile leaves
        // the field empty.
        TextView textView2 = (TextView) userInfoActivity.findViewById(R.id.tv_user_phone);
        if (textView2 != null) {
            textView2.setText(userInfo != null ? userInfo.getMobile() : null);
        }
        return Unit.INSTANCE;
    }
}
