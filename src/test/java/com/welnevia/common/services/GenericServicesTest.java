/*
 * Starts the whole test application on a random port, with an in-memory MongoDB server and an
 * embedded LDAP directory seeded from people.ldif, then drives the injected services, repository,
 * worker and HTTP client. The JPA and Mongo tests run the same create, update, get, list and
 * delete cycle, leave their store empty, and then check how getValidToken prefixes a bare token.
 * The other tests read one LDAP entry, request an unknown path and check which thread runs an
 * @Async method.
 */
package com.welnevia.common.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.ldap.query.LdapQueryBuilder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The generic services over H2 and an in-memory MongoDB, an LDAP repository over embedded LDAP,
 * and the base application class, in one running application built on the library.
 */
@SpringBootTest(classes = TestApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = { "spring.ldap.embedded.base-dn=dc=welnevia,dc=com",
                "spring.ldap.embedded.ldif=classpath:people.ldif", "spring.ldap.base=dc=welnevia,dc=com",
                "kai.single.sign.on.service=http://localhost/" })
class GenericServicesTest {
    static final MongoServer mongo = new MongoServer(new MemoryBackend());

    @DynamicPropertySource
    static void mongo(DynamicPropertyRegistry registry) {
        // The supplier binds the in-memory server to a free port and builds the URI from that
        // port, so the address is known only once Spring resolves the property.
        registry.add("spring.data.mongodb.uri", () -> "mongodb://localhost:" + mongo.bind().getPort() + "/test");
    }

    @AfterAll
    static void stopMongo() {
        // The server is static and outlives each test instance, so it is stopped once, after every
        // test in the class has run.
        mongo.shutdown();
    }

    @Autowired
    TestApplication.NoteService notes;

    @Autowired
    TestApplication.ContactService contacts;

    @Autowired
    PersonRepository people;

    @Autowired
    TestApplication.Worker worker;

    @Autowired
    TestRestTemplate http;

    @Test
    void jpaServiceCreatesUpdatesListsAndDeletes() {
        Note note = new Note();
        note.text = "first";
        // create returns an Observable, and blockingFirst waits for its first item: here, the
        // saved note carrying its generated id.
        Note created = notes.create(note).blockingFirst();
        created.text = "changed";
        assertEquals("changed", notes.saveOrUpdate(created).blockingFirst().text);
        assertEquals("changed", notes.get(created.id).blockingFirst().get().text);
        // Exactly one id may be listed, so any other note left in the store would fail this check.
        assertEquals(List.of(created.id), notes.getAll().blockingFirst().stream().map(n -> n.id).toList());
        // After removing the note, deleteOne emits an empty Optional.
        assertFalse(notes.deleteOne(created.id).blockingFirst().isPresent());
        assertTrue(notes.getAll().blockingFirst().isEmpty());
        // A bare token gets the lower-case "bearer " prefix, so abc123 becomes "bearer abc123",
        // while "Bearer x" already has a prefix and comes back unchanged.
        assertEquals("bearer abc123", notes.getValidToken("abc123"));
        assertEquals("Bearer x", notes.getValidToken("Bearer x"));
    }

    @Test
    void mongoServiceCreatesUpdatesListsAndDeletes() {
        Contact contact = new Contact();
        contact.name = "Alice";
        Contact created = contacts.create(contact).blockingFirst();
        created.name = "Bob";
        assertEquals("Bob", contacts.saveOrUpdate(created).blockingFirst().name);
        assertEquals("Bob", contacts.get(created.id).blockingFirst().get().name);
        // This is the same cycle as the JPA test, here against the in-memory MongoDB, where the
        // String id comes back on the created contact.
        assertEquals(List.of(created.id), contacts.getAll().blockingFirst().stream().map(c -> c.id).toList());
        assertFalse(contacts.deleteOne(created.id).blockingFirst().isPresent());
        assertTrue(contacts.getAll().blockingFirst().isEmpty());
        assertEquals("bearer abc123", contacts.getValidToken("abc123"));
        assertEquals("Bearer x", contacts.getValidToken("Bearer x"));
    }

    @Test
    void ldapRepositoryFindsAnEntry() {
        // Looks alice up by uid, and get throws if the seeded LDIF has no such entry.
        TestApplication.Person alice = people.findOne(LdapQueryBuilder.query().where("uid").is("alice")).get();
        assertEquals("Alice", alice.name);
    }

    @Test
    void unknownPathAnswers404ThroughTheErrorPage() {
        ResponseEntity<String> response = http.getForEntity("/no/such/path", String.class);
        assertEquals(404, response.getStatusCodeValue());
        // The error body must echo the requested path as JSON, and the body is passed as the
        // failure message so that a mismatch shows it.
        assertTrue(response.getBody().contains("\"path\":\"/no/such/path\""), response.getBody());
    }

    @Test
    void asyncWorkRunsOnTheTaskExecutor() throws Exception {
        // The thread name must carry the taskExecutor- prefix, which shows that the @Async call
        // ran on that executor and not on the calling thread; get waits for the future to finish.
        assertTrue(worker.threadName().get().startsWith("taskExecutor-"));
    }
}
