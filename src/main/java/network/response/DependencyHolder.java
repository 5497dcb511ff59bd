package network.response;

import api.ApiService;
import common.ServiceLocator;
import container.Provider;
import core.Lazy;
import core.LazyMode;
import data.LazyInitializer;
import data.Repository;
import di.ScopeProvider;
import lazyinit.LazyFactory;

public final class DependencyHolder implements ScopeProvider {
    public final Lazy service$delegate;
    public final Lazy repository$delegate;

    public DependencyHolder() {
        // Synchronized mode builds each value at most once, even under concurrent first access.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        service$delegate = LazyFactory.create(mode, new LazyInitializer(this, 21));
        repository$delegate = LazyFactory.create(mode, new LazyInitializer(this, 22));
    }

    /**
     * Static accessor giving outside code access to the lazily built service.
     */
    public static final ApiService access$getService(DependencyHolder holder) {
        return (ApiService) holder.service$delegate.getValue();
    }

    public final Repository getRepository() {
        return (Repository) repository$delegate.getValue();
    }

    @Override
    public final Provider getKoin() {
        return ServiceLocator.getProvider();
    }
}
