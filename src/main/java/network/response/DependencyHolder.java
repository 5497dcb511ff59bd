/*
 * Koin component that holds an ApiService and a Repository as lazy values, each built on first
 * access by a LazyInitializer with its own code, 21 or 22. SYNCHRONIZED mode makes each
 * initializer run at most once, even when the first reads are concurrent. getKoin supplies the
 * global Koin instance, and access$getService exposes the service through a static call.
 */
package network.response;

import api.ApiService;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import data.LazyInitializer;
import data.Repository;
import org.koin.core.component.KoinComponent;
import kotlin.LazyKt;

public final class DependencyHolder implements KoinComponent {
    public final Lazy service$delegate;
    public final Lazy repository$delegate;

    public DependencyHolder() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        service$delegate = LazyKt.lazy(mode, new LazyInitializer(this, 21));
        repository$delegate = LazyKt.lazy(mode, new LazyInitializer(this, 22));
    }

    public static final ApiService access$getService(DependencyHolder holder) {
        return (ApiService) holder.service$delegate.getValue();
    }

    public final Repository getRepository() {
        return (Repository) repository$delegate.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
