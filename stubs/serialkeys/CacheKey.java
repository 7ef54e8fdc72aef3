// Stand-in for kotlinx.serialization's descriptor-cache key: the second key of the serializer cache.
package serialkeys;

public final class CacheKey {
}
