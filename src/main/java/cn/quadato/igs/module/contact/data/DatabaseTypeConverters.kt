package cn.quadato.igs.module.contact.data

/**
 * Type converters of UserDatabase. The department table holds only text and number columns, so
 * Room needs no conversion for it.
 */
class DatabaseTypeConverters
