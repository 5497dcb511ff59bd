/*
 * Returns the SportViewModel kept in the owner's ViewModelStore. The provider creates it on the
 * first call and returns the same instance on later calls until that store is cleared.
 */
package sportui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import kotlin.jvm.functions.Function0;

/** Gives the owner's SportViewModel (kind 2). */
public final class ViewModelInit implements Function0<SportViewModel> {
    private final ViewModelStoreOwner owner;

    public ViewModelInit(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
    }

    @Override
    public SportViewModel invoke() {
        return new ViewModelProvider(owner).get(SportViewModel.class);
    }
}
