/*
 * Declares no callbacks, so implementing it adds no methods.
 */
package unnamed;

public interface SwipeListener {
}
