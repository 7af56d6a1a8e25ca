/*
 * Gives Note the generic relational service operations by handing the injected NoteRepository to
 * the base class.
 */
package com.welnevia.example;

import com.welnevia.common.repository.GenericRepository;
import com.welnevia.common.services.GenericServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoteService extends GenericServiceImpl<Note, Long> {
    @Autowired
    private NoteRepository noteRepository;

    @Override
    public GenericRepository<Note, Long> getGenericRepository() {
        return noteRepository;
    }
}
