// Stand-in for Guava's Function: maps an input to an output.
package functions;

public interface Transform {
    Object apply(Object input);
}
