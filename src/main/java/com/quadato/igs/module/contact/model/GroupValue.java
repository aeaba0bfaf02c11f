/*
 * Adds nothing to HeaderValue; only its type distinguishes it.
 */
package com.quadato.igs.module.contact.model;

public class GroupValue extends HeaderValue {
}
