/*
 * Empty abstract base that passes IterableFunctions' members on to subclasses such as IterablesKt.
 */
package app.iterables;

import iterablebase.IterableFunctions;

public abstract class AbstractIterableBase extends IterableFunctions {
}
