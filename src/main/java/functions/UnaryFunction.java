/*
 * ContextIterator applies it to each source element, one call per next.
 */
package functions;

/**
 * Maps one element to another.
 */
public interface UnaryFunction {
    Object invoke(Object element);
}
