/*
 * JPA entity for a note with a generated numeric id. The title is required and at most 40
 * characters, the text at most 200, and zipCode must pass the ZipCode check.
 */
package com.welnevia.example;

import com.welnevia.common.validation.constraints.MaxLength;
import com.welnevia.common.validation.constraints.Required;
import com.welnevia.common.validation.constraints.ZipCode;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Note {
    @Id
    @GeneratedValue
    public Long id;

    @Required
    @MaxLength(40)
    public String title;

    @MaxLength(200)
    public String text;

    @ZipCode
    public String zipCode;
}
