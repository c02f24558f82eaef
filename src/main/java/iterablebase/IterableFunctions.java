package iterablebase;

/**
 * Base class of AbstractIterableBase; it declares no members.
 */
public abstract class IterableFunctions {
}
