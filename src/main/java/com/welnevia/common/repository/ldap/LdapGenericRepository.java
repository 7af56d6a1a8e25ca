/*
 * LDAP repository base keyed by Name; NoRepositoryBean stops Spring Data instantiating it
 * directly.
 */
package com.welnevia.common.repository.ldap;

import org.springframework.data.ldap.repository.LdapRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface LdapGenericRepository<E> extends LdapRepository<E> {
}
