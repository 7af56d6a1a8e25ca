/*
 * Implements the Mongo CRUD service over the repository a subclass supplies from
 * getGenericRepository. Each method runs its repository call immediately and wraps the finished
 * result with Observable.just, so the work happens before anything subscribes.
 */
package com.welnevia.common.services;

import com.welnevia.common.repository.GenericMongoRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public abstract class GenericMongoServiceImpl<E, K> implements GenericMongoService<E, K> {

    @Override
    public Observable<E> create(final E entity) {
        return Observable.just(getGenericRepository().save(entity));
    }

    @Override
    public Observable<E> saveOrUpdate(E entity) {
        return Observable.just(getGenericRepository().save(entity));
    }

    @Override
    public Observable<Optional<E>> get(final K id) {
        return Observable.just(getGenericRepository().findById(id));
    }

    @Override
    public Observable<List<E>> getAll() {
        Iterable<E> iterable = getGenericRepository().findAll();
        return Observable.just(toList(iterable));
    }

    @Override
    public Observable<Optional<E>> deleteOne(K id) {
        // Deletes, then reads the id back, so the emitted Optional is empty once the delete has
        // taken effect.
        getGenericRepository().deleteById(id);
        return Observable.just(getGenericRepository().findById(id));
    }

    private <T> List<T> toList(final Iterable<T> iterable) {
        if (iterable instanceof List) {
            return (List<T>) iterable;
        }
        return StreamSupport.stream(iterable.spliterator(), false)
                .collect(Collectors.toList());
    }

    /**
     * Prefixes "bearer " unless the first six characters already match it in any case: "abc123xyz"
     * becomes "bearer abc123xyz", while "Bearer abc" is returned unchanged.
     */
    protected String getValidToken(String token) {
        return token.substring(0, 6).equalsIgnoreCase("bearer") ? token : "bearer " + token;
    }

}
