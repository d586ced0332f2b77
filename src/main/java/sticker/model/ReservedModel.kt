/*
 * Declares a class with no fields, constructor parameters or behaviour.
 */
package sticker.model

class ReservedModel
