/*
 * At GET /people, returns the directory entries found by PersonRepository.findAll without changing
 * them.
 */
package com.welnevia.example;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PeopleController {
    @Autowired
    private PersonRepository personRepository;

    @GetMapping("/people")
    public Iterable<Person> list() {
        return personRepository.findAll();
    }
}
