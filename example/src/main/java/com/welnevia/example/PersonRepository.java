/*
 * LDAP repository for Person entries.
 */
package com.welnevia.example;

import com.welnevia.common.repository.ldap.LdapGenericRepository;

public interface PersonRepository extends LdapGenericRepository<Person> {
}
