/*
 * JPA repository for Note entities keyed by a Long id.
 */
package com.welnevia.example;

import com.welnevia.common.repository.GenericRepository;

public interface NoteRepository extends GenericRepository<Note, Long> {
}
