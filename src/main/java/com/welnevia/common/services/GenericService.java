/*
 * JPA counterpart of GenericMongoService: the same five CRUD operations as Observables, with
 * getGenericRepository as the one method GenericServiceImpl leaves to subclasses.
 */
package com.welnevia.common.services;

import com.welnevia.common.repository.GenericRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Optional;

public interface GenericService<E, K> {
    public GenericRepository<E, K> getGenericRepository();

    public Observable<E> create(E entity);

    public Observable<E> saveOrUpdate(E entity);

    public Observable<Optional<E>> get(K id);

    public Observable<List<E>> getAll();

    public Observable<Optional<E>> deleteOne(K id);
}
