/*
 * Single-method interface that maps one float to another.
 */
package unnamed;

public interface FloatFunction {
    float apply(float f);
}
