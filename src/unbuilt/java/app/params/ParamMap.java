/*
 * Interface that joins the raw Map type with xk.a_2 and adds no members of its own.
 */
package app.params;

import java.util.Map;

public interface ParamMap extends Map, xk.a_2 {
}
