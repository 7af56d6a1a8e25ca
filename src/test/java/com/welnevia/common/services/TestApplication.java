/*
 * Defines the application that the service tests start. It extends KewMannSpringBootApplication
 * and turns off Spring Security's servlet auto-configuration. It declares a JPA entity, a Mongo
 * document and an LDAP entry, each with a repository interface. The two services reach their store
 * only through getGenericRepository, which returns the injected repository, and the worker reports
 * which thread runs an @Async call.
 */
package com.welnevia.common.services;

import com.welnevia.common.repository.GenericMongoRepository;
import com.welnevia.common.repository.GenericRepository;
import com.welnevia.common.repository.ldap.LdapGenericRepository;
import com.welnevia.common.utils.KewMannSpringBootApplication;

import java.util.concurrent.CompletableFuture;

import javax.naming.Name;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.ldap.odm.annotations.Attribute;
import org.springframework.ldap.odm.annotations.Entry;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * A small service built on the library, as the tests' application: one entity, document and LDAP
 * entry each, with their repositories and services.
 */
@SpringBootApplication(exclude = SecurityAutoConfiguration.class)
public class TestApplication extends KewMannSpringBootApplication {
    @Service
    static class NoteService extends GenericServiceImpl<Note, Long> {
        @Autowired
        NoteRepository repository;

        /**
         * Returns the injected JPA repository as this service's store, and the generic base class
         * works on notes through it.
         */
        @Override
        public GenericRepository<Note, Long> getGenericRepository() {
            return repository;
        }
    }

    @Service
    static class ContactService extends GenericMongoServiceImpl<Contact, String> {
        @Autowired
        ContactRepository repository;

        @Override
        public GenericMongoRepository<Contact, String> getGenericRepository() {
            return repository;
        }
    }

    @Service
    static class Worker {
        @Async
        public CompletableFuture<String> threadName() {
            // completedFuture only wraps the name; the reported thread is the one the @Async proxy
            // ran this method on.
            return CompletableFuture.completedFuture(Thread.currentThread().getName());
        }
    }

    /**
     * Entries live under ou=people relative to the configured LDAP base and are mapped with both
     * object classes.
     */
    @Entry(base = "ou=people", objectClasses = { "inetOrgPerson", "top" })
    public static class Person {
        // The entry's distinguished name is marked with the LDAP ODM Id, not the JPA Id imported
        // above.
        @org.springframework.ldap.odm.annotations.Id
        Name id;

        @Attribute(name = "cn")
        String name;
    }
}

/**
 * GeneratedValue lets the JPA provider assign the id on create, so a new Note starts with a null
 * id.
 */
@Entity
class Note {
    @Id
    @GeneratedValue
    Long id;

    String text;
}

interface NoteRepository extends GenericRepository<Note, Long> {
}

class Contact {
    /**
     * Spring Data's Id marks this field as the Mongo document id, which the created contact
     * carries back.
     */
    @org.springframework.data.annotation.Id
    String id;

    String name;
}

interface ContactRepository extends GenericMongoRepository<Contact, String> {
}

/**
 * It is typed only by the nested Person entry, with no separate id type parameter.
 */
interface PersonRepository extends LdapGenericRepository<TestApplication.Person> {
}
