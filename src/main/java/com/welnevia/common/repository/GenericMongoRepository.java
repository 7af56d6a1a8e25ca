/*
 * Shared MongoDB repository base; NoRepositoryBean keeps Spring Data from instantiating this
 * interface itself.
 */
package com.welnevia.common.repository;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface GenericMongoRepository<E, K> extends MongoRepository<E, K> {
}
