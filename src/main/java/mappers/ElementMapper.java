package mappers;

import functions.UnaryFunction;

/**
 * The mapper that a ContextIterable applies; the library's caller hands it in.
 */
public interface ElementMapper extends UnaryFunction {
}
