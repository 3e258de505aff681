/*
 * Abstract subtype of LoggerBase that adds no members of its own.
 */
package unnamed;

public abstract class Logger extends LoggerBase {
}
