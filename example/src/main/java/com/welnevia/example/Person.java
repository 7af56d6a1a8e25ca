/*
 * Maps an LDAP entry under ou=people with the inetOrgPerson and top classes. The uid, cn and mail
 * attributes fill the fields; the distinguished name is kept as the id but left out of JSON.
 */
package com.welnevia.example;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.naming.Name;

import org.springframework.ldap.odm.annotations.Attribute;
import org.springframework.ldap.odm.annotations.Entry;
import org.springframework.ldap.odm.annotations.Id;

@Entry(base = "ou=people", objectClasses = { "inetOrgPerson", "top" })
public class Person {
    @Id
    @JsonIgnore
    public Name id;

    @Attribute(name = "uid")
    public String uid;

    @Attribute(name = "cn")
    public String name;

    @Attribute(name = "mail")
    public String email;
}
