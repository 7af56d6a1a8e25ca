/*
 * Serves create, replace, list, read and delete for notes under /notes through NoteService. Each
 * handler blocks on the first item the service emits. Bodies are checked against Note's
 * constraints before the handler runs.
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
@RequestMapping("/notes")
public class NoteController {
    @Autowired
    private NoteService noteService;

    @PostMapping
    public Note create(@Valid @RequestBody Note note) {
        return noteService.create(note).blockingFirst();
    }

    @PutMapping("/{id}")
    public Note update(@PathVariable Long id, @Valid @RequestBody Note note) {
        // The path id overrides any id in the body. A path id that is not a number fails
        // conversion to Long before the handler runs.
        note.id = id;
        return noteService.saveOrUpdate(note).blockingFirst();
    }

    @GetMapping
    public List<Note> list() {
        return noteService.getAll().blockingFirst();
    }

    @GetMapping("/{id}")
    public ResponseEntity<Note> get(@PathVariable Long id) {
        // An empty Optional from the service becomes 404; a present one becomes 200 with the note.
        return ResponseEntity.of(noteService.get(id).blockingFirst());
    }

    @DeleteMapping("/{id}")
    public void delete(@PathVariable Long id) {
        // Blocking on the first item makes the delete finish before the response is sent.
        noteService.deleteOne(id).blockingFirst();
    }
}
