/*
 * Shared JPA repository base; NoRepositoryBean means only concrete sub-interfaces become Spring
 * Data beans.
 */
package com.welnevia.common.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface GenericRepository<E, K> extends JpaRepository<E, K> {
}
