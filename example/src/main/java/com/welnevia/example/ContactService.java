/*
 * Gives Contact the generic Mongo service operations by handing the injected ContactRepository to
 * the base class through getGenericRepository.
 */
package com.welnevia.example;

import com.welnevia.common.repository.GenericMongoRepository;
import com.welnevia.common.services.GenericMongoServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContactService extends GenericMongoServiceImpl<Contact, String> {
    @Autowired
    private ContactRepository contactRepository;

    @Override
    public GenericMongoRepository<Contact, String> getGenericRepository() {
        // The base class reads the store through this method, so it must return the injected
        // repository.
        return contactRepository;
    }
}
