/*
 * Serves create, replace, list, read and delete for contacts under /contacts. Each handler calls
 * ContactService and blocks on the first item the returned stream emits, so the HTTP answer waits
 * for the store. Bodies marked @Valid are checked against Contact's constraints before the handler
 * runs, and a failed check never reaches the service.
 */
package com.welnevia.example;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/contacts")
public class ContactController {
    @Autowired
    private ContactService contactService;

    @PostMapping
    public Contact create(@Valid @RequestBody Contact contact) {
        return contactService.create(contact).blockingFirst();
    }

    @PutMapping("/{id}")
    public Contact update(@PathVariable String id, @Valid @RequestBody Contact contact) {
        // The id in the path overrides any id in the body, so the contact that is saved is the one
        // the URL names, whatever the client sent.
        contact.id = id;
        return contactService.saveOrUpdate(contact).blockingFirst();
    }

    @GetMapping
    public List<Contact> list() {
        return contactService.getAll().blockingFirst();
    }

    @GetMapping("/{id}")
    public ResponseEntity<Contact> get(@PathVariable String id) {
        // The service yields an Optional here; ResponseEntity.of answers 404 when it is empty and
        // 200 with the contact when it holds one.
        return ResponseEntity.of(contactService.get(id).blockingFirst());
    }

    @DeleteMapping("/{id}")
    public void delete(@PathVariable String id) {
        contactService.deleteOne(id).blockingFirst();
    }
}
