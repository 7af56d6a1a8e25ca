/*
 * Contact document stored through ContactRepository; the name must be present and the email must
 * be at most 64 bytes long.
 */
package com.welnevia.example;

import com.welnevia.common.validation.constraints.MaxByteLength;
import com.welnevia.common.validation.constraints.Required;

import org.springframework.data.annotation.Id;

public class Contact {
    @Id
    public String id;

    @Required
    public String name;

    @MaxByteLength(64)
    public String email;
}
