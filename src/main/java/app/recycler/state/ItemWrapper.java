/*
 * A generic abstract class with type parameter T and no members.
 */
package app.recycler.state;

public abstract class ItemWrapper<T> {
}
