/*
 * Mongo repository for Contact documents keyed by a String id.
 */
package com.welnevia.example;

import com.welnevia.common.repository.GenericMongoRepository;

public interface ContactRepository extends GenericMongoRepository<Contact, String> {
}
