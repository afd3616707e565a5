/*
 * Empty interface; a class takes on no methods by declaring it.
 */
package unnamed;

public interface SwipeItem {
}
