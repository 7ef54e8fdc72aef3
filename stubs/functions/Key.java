// Stand-in for the callback key a Compose view queues once (see containers.KeyQueue).
package functions;

public interface Key {
}
