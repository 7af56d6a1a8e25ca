/*
 * Abstract base for LDAP repository implementations; Spring field-injects an LdapTemplate once a
 * concrete subclass becomes a bean.
 */
package com.welnevia.common.repository.ldap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.ldap.core.LdapTemplate;

public abstract class LdapGenericRepositoryImpl<T> implements LdapGenericRepository<T> {
    @Autowired
    private LdapTemplate ldapTemplate;
}
