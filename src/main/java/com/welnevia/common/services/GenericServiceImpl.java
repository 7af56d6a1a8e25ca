/*
 * Same CRUD pattern for JPA repositories: a subclass supplies getGenericRepository, and every
 * method blocks on the repository call, then emits its result once through Observable.just.
 */
package com.welnevia.common.services;

import com.welnevia.common.repository.GenericRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public abstract class GenericServiceImpl<E, K> implements GenericService<E, K> {
    @Override
    public Observable<E> create(E entity) {
        E savedEntity = getGenericRepository().save(entity);
        return Observable.just(savedEntity);
    }

    @Override
    public Observable<E> saveOrUpdate(E entity) {
        return Observable.just(getGenericRepository().save(entity));
    }

    @Override
    public Observable<Optional<E>> get(K id) {
        return Observable.just(getGenericRepository().findById(id));
    }

    @Override
    public Observable<List<E>> getAll() {
        Iterable<E> iterable = getGenericRepository().findAll();
        return Observable.just(toList(iterable));
    }

    @Override
    public Observable<Optional<E>> deleteOne(K id) {
        // findById after the delete yields an empty Optional when the row is gone.
        getGenericRepository().deleteById(id);
        return Observable.just(getGenericRepository().findById(id));
    }

    private <T> List<T> toList(final Iterable<T> iterable) {
        // JpaRepository.findAll already returns a List, so this branch normally returns it
        // uncopied; other Iterables are collected through a sequential stream.
        if (iterable instanceof List) {
            return (List<T>) iterable;
        }
        return StreamSupport.stream(iterable.spliterator(), false)
                .collect(Collectors.toList());
    }

    protected String getValidToken(String token) {
        // Tokens under six characters throw StringIndexOutOfBoundsException before the prefix
        // check.
        return token.substring(0, 6).equalsIgnoreCase("bearer") ? token : "bearer " + token;
    }

}
