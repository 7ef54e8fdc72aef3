// Stand-in for Compose's Composition and Recomposer, with ComponentActivity.setContent: composes
// content into the activity's views, and composes invalid restart scopes again on the main looper.
package p0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import Z0.LayoutNode;

public final class Composition {
    public static final f0_2 NO_LOCALS = new f0_2() {
    };
    // The composer of the pass running now (on the main thread), which state reads report to.
    public static p_2 current;

    public final Context context;
    // Remembered values by group-key path and slot.
    public final HashMap<String, Object> slots = new HashMap<>();
    // The slot keys and group paths the running pass reached.
    public final HashSet<String> touched = new HashSet<>();
    // The coroutine scope of LaunchedEffect, on the main looper.
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final LayoutNode root = new LayoutNode();
    public int pass;
    // The activity's result registry, for the result launchers.
    public ActivityResultRegistry registry;
    // The activity's view models.
    private final ViewModelStore viewModels = new ViewModelStore();
    // The view models of the NavHost entry being composed; null outside a NavHost.
    public ViewModelStore entryStore;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<RecomposeScope> invalid = new ArrayList<>();

    public Composition(Context context) {
        this.context = context;
        this.root.view = new FrameLayout(context);
    }

    // ComponentActivity.setContent: the activity shows the composed content.
    public static Composition setContent(Activity activity, Function2 content) {
        Composition composition = new Composition(activity);
        composition.registry = new ActivityResultRegistry(activity);
        activity.setContentView(composition.root.view);
        LayoutNode collector = new LayoutNode();
        composition.run(new p_2(composition, "", null, collector), new RootContent(content), "");
        composition.root.replaceChildren(collector.children, activity);
        return composition;
    }

    // The root restart group around the content.
    static final class RootContent implements Function2 {
        final Function2 content;

        RootContent(Function2 content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            p_2 c = ((p_2) composer).startRestartGroup(0);
            this.content.invoke(c, 0);
            c.endRestartGroup().updateScope(this);
            return Unit.INSTANCE;
        }
    }

    // One pass: composes block, then forgets what it no longer reached below path.
    private void run(p_2 composer, Function2 block, String path) {
        this.pass++;
        this.touched.clear();
        p_2 outer = current;
        current = composer;
        try {
            block.invoke(composer, 1);
        } finally {
            current = outer;
        }
        Iterator<Map.Entry<String, Object>> it = this.slots.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String key = entry.getKey();
            if (key.startsWith(path) && key.length() > path.length() && "/@".indexOf(key.charAt(path.length())) >= 0 && !this.touched.contains(key)) {
                forget(entry.getValue());
                it.remove();
            }
        }
    }

    // A value leaves the composition: a scope is disposed, an effect cancelled.
    private static void forget(Object value) {
        // Only scopes and effect jobs are acted on; other remembered values are dropped silently,
        // whereas Compose calls onForgotten on every RememberObserver that leaves the composition.
        if (value instanceof RecomposeScope) {
            ((RecomposeScope) value).disposed = true;
        } else if (value instanceof d_2.Effect) {
            ((Job) ((d_2.Effect) value).job).cancel(null);
        }
    }

    // Schedules the scope to compose again on the main looper.
    public final void invalidate(RecomposeScope scope) {
        synchronized (this.invalid) {
            if (this.invalid.contains(scope)) {
                return;
            }
            this.invalid.add(scope);
            if (this.invalid.size() > 1) {
                return;
            }
        }
        // The pass is posted to the main looper at once, whereas Compose's Recomposer waits for
        // the next frame from its frame clock.
        this.handler.post(this::recomposeInvalid);
    }

    // Composes the invalid scopes again, outer ones first; a scope an outer one composed is done.
    private void recomposeInvalid() {
        ArrayList<RecomposeScope> scopes;
        synchronized (this.invalid) {
            scopes = new ArrayList<>(this.invalid);
            this.invalid.clear();
        }
        Collections.sort(scopes, (a, b) -> a.path.length() - b.path.length());
        int first = this.pass + 1;
        for (RecomposeScope scope : scopes) {
            if (scope.disposed || scope.pass >= first || scope.block == null) {
                continue;
            }
            String parent = scope.path.substring(0, scope.path.lastIndexOf('/'));
            this.entryStore = scope.entryStore;
            run(new p_2(this, parent, scope.path, scope.node), scope.block, scope.path);
            this.entryStore = null;
        }
    }

    // viewModel(): the view model under the key, made by the factory the first time; the NavHost
    // entry's inside one, else the activity's.
    public final Object viewModel(Object key, Function0 factory) {
        // The activity's store is made with each composition, so view models do not outlive the
        // activity here, whereas ComponentActivity keeps its store across configuration changes.
        ViewModelStore store = this.entryStore != null ? this.entryStore : this.viewModels;
        ViewModel model = store.get(key.toString());
        if (model == null) {
            model = (ViewModel) factory.invoke();
            store.put(key.toString(), model);
        }
        return model;
    }

    // Ends the composition: its effects are cancelled.
    public final void dispose() {
        // Only the effect scope is cancelled; slots stay and no scope is marked disposed, whereas
        // disposing a Compose composition forgets every remembered value.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
