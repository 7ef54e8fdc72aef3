// Stand-in for Guava's AsyncFunction: turns an input into a future.
package futures;

import pending.PendingValue;

public interface AsyncTransform {
    PendingValue apply(Object input);
}
