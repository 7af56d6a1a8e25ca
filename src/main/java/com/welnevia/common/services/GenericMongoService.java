/*
 * Declares CRUD operations over a MongoDB repository, each returning an RxJava Observable;
 * GenericMongoServiceImpl supplies all of them except getGenericRepository.
 */
package com.welnevia.common.services;

import com.welnevia.common.repository.GenericMongoRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Optional;

public interface GenericMongoService<E, K> {
    GenericMongoRepository<E, K> getGenericRepository();

    Observable<E> create(E entity);

    Observable<E> saveOrUpdate(E entity);

    Observable<Optional<E>> get(K id);

    Observable<List<E>> getAll();

    Observable<Optional<E>> deleteOne(K id);
}
