/*
 * Extends FunctionBase with one untyped invoke over six Object arguments.
 */
package unnamed;

public interface Function6 extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
