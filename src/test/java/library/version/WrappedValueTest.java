/*
 * Pure-JVM checks on the roles WrappedValue takes. As a transform it returns an already-completed
 * future; as a resolver it attaches a completer once. It also serves as a spring animation, a JCE
 * cipher source, a byte copy guarded by a key-access token, a two-level serializer cache, and an
 * updater of selection handles. Each test builds WrappedValue with a different constructor
 * argument and calls only the methods of that role.
 */
package library.version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adjustments.SelectionAdjustment;

import animation.AnimationVector;
import animation.VectorAnimation;

import callbacks.Completer;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.crypto.tink.util.Bytes;

import foundation.HandleState;

import futures.CombinedFuture;

import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import selection.SelectionManager;

import serialization.Descriptor;

import serialkeys.CacheKey;

import textfield.TextFieldValue;

import org.junit.Test;

public class WrappedValueTest {
    @Test
    public void transformGivesACompletedFuture() throws Exception {
        // apply runs the function at once, so the future is done before get is called.
        ListenableFuture result = new WrappedValue((Function) in -> in + "!").apply("ok");
        assertTrue(result.isDone());
        assertEquals("ok!", result.get());
    }

    @Test
    public void completerAttachesOnlyOnce() {
        CombinedFuture future = new CombinedFuture();
        WrappedValue resolver = new WrappedValue(future);
        Completer completer = new z1.i_2();
        // The returned string tags the resolver as ListFuture[...]. Attaching stores the completer
        // on the future.
        assertEquals("ListFuture[" + resolver + "]", resolver.attachCompleter(completer));
        assertSame(completer, future.completer);
        // A second attach is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> resolver.attachCompleter(new z1.i_2()));
    }

    // From rest at 0 towards 1, stiffness 400: starts where it is, velocity is the value's slope, settles
    // within the threshold at the duration and not a millisecond before, and only the under-damped spring
    // overshoots.
    @Test
    public void springsFollowTheirPhysicsInEachDampingRegime() {
        AnimationVector from = new AnimationVector(0f);
        AnimationVector to = new AnimationVector(1f);
        AnimationVector rest = new AnimationVector(0f);
        // Damping ratios 0.3, 1 and 2 cover the under-damped, critically damped and over-damped
        // regimes. The threshold vector is 0.01.
        for (float ratio : new float[] {0.3f, 1f, 2f}) {
            VectorAnimation spring = new WrappedValue(ratio, 400f, new AnimationVector(0.01f));
            long end = spring.getDurationNanos(from, to, rest);
            assertEquals(0f, spring.getValueFromNanos(0, from, to, rest).values[0], 1e-6f);
            assertEquals(0f, spring.getVelocityFromNanos(0, from, to, rest).values[0], 1e-6f);
            // Central difference over 49 to 51 ms: dividing the change by 0.002 s gives the
            // velocity per second to compare.
            float slope = (value(spring, 51_000_000) - value(spring, 49_000_000)) / 0.002f;
            assertEquals(slope, spring.getVelocityFromNanos(50_000_000, from, to, rest).values[0], 0.05f);
            assertTrue(Math.abs(value(spring, end) - 1f) < 0.01f);
            // One millisecond before the duration the spring is still outside 0.01, so the
            // duration is the first millisecond that settles.
            assertTrue(Math.abs(value(spring, end - 1_000_000) - 1f) >= 0.01f);
            // The end velocity matches the velocity at the duration exactly, with zero tolerance.
            assertEquals(spring.getVelocityFromNanos(end, from, to, rest).values[0], spring.getEndVelocity(from, to, rest).values[0], 0f);
            float max = 0f;
            for (long t = 0; t < end; t += 1_000_000) {
                max = Math.max(max, value(spring, t));
            }
            // Sampled every millisecond, the value exceeds 1 only when the ratio is below 1.
            assertEquals(ratio < 1f, max > 1f);
        }
    }

    private static float value(VectorAnimation spring, long nanos) {
        // Fixes the sampled path to start 0, target 1 and zero starting velocity.
        return spring.getValueFromNanos(nanos, new AnimationVector(0f), new AnimationVector(1f), new AnimationVector(0f)).values[0];
    }

    // Critically damped from rest, (1 + w0 t) e^(-w0 t) reaches 0.01 at w0 t = 6.638; the slowest
    // dimension (threshold per index, or 0.01 for all without a threshold vector) sets the duration. Pushed
    // from the target at 5/s, 5t e^(-w0 t) rises first and is back within 0.01 after 565 ms.
    @Test
    public void springDurationIsTheSlowestDimensionsSettlingTime() {
        AnimationVector from = new AnimationVector(0f, 0f, 0f);
        AnimationVector to = new AnimationVector(1f, 1f, 1f);
        AnimationVector rest = new AnimationVector(0f, 0f, 0f);
        // Stiffness 100 gives w0 = 10/s, so 6.638 / 10 = 0.6638 s, which rounds up to 664 ms. Of
        // the thresholds 0.5, 0.01 and 0.5, the middle dimension is the slowest.
        assertEquals(664_000_000L, new WrappedValue(1f, 100f, new AnimationVector(0.5f, 0.01f, 0.5f)).getDurationNanos(from, to, rest));
        assertEquals(664_000_000L, new WrappedValue(1f, 100f, null).getDurationNanos(from, to, rest));
        // Starting on the target, only the first dimension moves. 5t e^(-10t) falls to 0.01 just
        // after 0.564 s, so 565 ms is the first whole millisecond within it.
        assertEquals(565_000_000L, new WrappedValue(1f, 100f, null).getDurationNanos(to, to, new AnimationVector(5f, 0f, 0f)));
    }

    @Test
    public void engineSourceGetsJceCiphers() throws Exception {
        WrappedValue source = new WrappedValue(new EngineWrapper.TCipher());
        // getInstance returns a javax.crypto.Cipher for the transformation given.
        assertEquals("AES/GCM/NoPadding", ((Cipher) source.getInstance("AES/GCM/NoPadding")).getAlgorithm());
        // An unknown transformation raises NoSuchAlgorithmException rather than returning null.
        assertThrows(NoSuchAlgorithmException.class, () -> source.getInstance("NoSuchCipher"));
    }

    @Test
    public void secretBytesNeedTheKeyAccessAndKeepACopy() {
        byte[] key = {1, 2, 3};
        WrappedValue secret = WrappedValue.copyFrom(key, InsecureSecretKeyAccess.get());
        // Changing the caller's array after copyFrom leaves the held bytes at 1, 2, 3.
        key[0] = 9;
        assertArrayEquals(new byte[] {1, 2, 3}, ((Bytes) secret.value).toByteArray());
        // A null key-access token is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> WrappedValue.copyFrom(key, null));
    }

    @Test
    public void serializerCacheLooksUpByDescriptorThenKey() {
        // WrappedValue(11) holds a ConcurrentHashMap from descriptor to a map from key to
        // serializer.
        WrappedValue cache = new WrappedValue(11);
        Descriptor descriptor = new Descriptor() {};
        CacheKey key = new CacheKey();
        Map<Object, Object> byKey = new ConcurrentHashMap<>();
        byKey.put(key, "serializer");
        ((ConcurrentHashMap) cache.value).put(descriptor, byKey);
        assertEquals("serializer", cache.getCached(descriptor, key));
        // A different key under a known descriptor misses and gives null.
        assertNull(cache.getCached(descriptor, new CacheKey()));
        // A distinct descriptor instance misses at the first level and gives null.
        assertNull(cache.getCached(new Descriptor() {}, key));
    }

    // "hello world" with "world" (6..11) selected; the handle is dragged to a character offset.
    @Test
    public void draggedHandleShowsCursorOnlyForACollapsedSelection() {
        // The selection is packed with the start in the high 32 bits and the end in the low 32: (6
        // << 32) | 11 = 25769803787.
        TextFieldValue field = new TextFieldValue("hello world", (6L << 32) | 11);
        SelectionManager manager = new SelectionManager();
        WrappedValue handles = new WrappedValue(manager);
        // With no adjustment, dragging to 11 collapses the selection to one offset, so the handle
        // shows a cursor.
        handles.updateSelection(field, 11, true, SelectionAdjustment.None);
        assertSame(HandleState.Cursor, manager.handleState);
        // Character adjustment keeps a non-empty selection at the same offset, so the handle state
        // is Selection.
        handles.updateSelection(field, 11, true, SelectionAdjustment.Character);
        assertSame(HandleState.Selection, manager.handleState);
        handles.updateSelection(field, 6, false, SelectionAdjustment.Character);
        assertSame(HandleState.Selection, manager.handleState);
        // Word adjustment also leaves a selection.
        handles.updateSelection(field, 6, false, SelectionAdjustment.Word);
        assertSame(HandleState.Selection, manager.handleState);
        // No adjustment at offset 6 collapses again to a cursor.
        handles.updateSelection(field, 6, false, SelectionAdjustment.None);
        assertSame(HandleState.Cursor, manager.handleState);
    }
}
