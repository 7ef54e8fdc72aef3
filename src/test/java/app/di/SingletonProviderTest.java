/*
 * Checks that the module's repository provider returns one CallRepository on every call. It also
 * checks that SingletonProvider accepts its delegate calling back into the same provider only when
 * the nested and outer calls produce the same object.
 */
package app.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.softphone.data.CallRepository;

import di.AppModule;
import di.ModuleConfig;

import java.util.function.Supplier;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingletonProviderTest {
    @Test
    public void moduleGivesOneRepository() {
        AppModule module = new AppModule(new ModuleConfig(RuntimeEnvironment.getApplication()));
        Object repository = module.callRepositoryProvider.get();
        assertSame(CallRepository.class, repository.getClass());
        assertSame(repository, module.callRepositoryProvider.get());
    }

    @Test
    public void recursiveCallMustGiveTheSameResult() {
        Object one = new Object();
        // A fixed object makes both calls agree; Object::new gives two different objects, so get
        // throws IllegalStateException.
        assertSame(one, cyclic(() -> one).get());
        assertThrows(IllegalStateException.class, cyclic(Object::new)::get);
    }

    // A provider whose delegate, on its first call, gets the provider again before answering.
    private static Provider cyclic(Supplier<Object> result) {
        // The array lets the delegate reach the provider that wraps it, since self[0] is read only
        // when the delegate runs.
        Provider[] self = new Provider[1];
        int[] calls = {0};
        self[0] = SingletonProvider.of(() -> {
            // Only the first call recurses; the nested call sees a count of 1 and returns at once,
            // so the recursion stops after one level.
            if (calls[0]++ == 0) {
                self[0].get();
            }
            return result.get();
        });
        return self[0];
    }
}
