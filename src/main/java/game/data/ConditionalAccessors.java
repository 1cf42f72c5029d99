/*
 * One stateless getter passing on main.IntGate.getKey's value unchanged.
 */
package game.data;

/** Gate of main.GatedAccess. */
public final class ConditionalAccessors {

    public static int getCount() {
        return main.IntGate.getKey();
    }
}
