/*
 * An interface with a single method, getCount, that returns an int.
 */
package app.recycler.state;

public interface ItemCounter {

	int getCount();

}
