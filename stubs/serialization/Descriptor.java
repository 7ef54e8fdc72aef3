// Stand-in for kotlinx.serialization's SerialDescriptor, as the first key of the serializer cache.
package serialization;

/**
 * Declares no members here, unlike kotlinx.serialization's SerialDescriptor, which exposes a
 * serial name, kind and elements.
 */
public interface Descriptor {
}
