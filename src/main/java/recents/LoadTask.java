/*
 * A suspend lambda that loads into shared MutableStateFlows. It raises loading, clears error, then
 * asks the repository for a page or for presence. For the list kinds, it appends each page to
 * loaded, publishes the growing list and asks again at the page's nextOffset until that is null.
 * Every request resumes at label 1 and re-enters the loop; loading is lowered when the loop ends
 * after the last page, presence or a failure.
 */
package recents;

import app.softphone.data.CallRepository;

import dev.alvalin.pbx.softphone.data.PhonebookPage;
import dev.alvalin.pbx.softphone.data.RecentsPage;

import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Loads a tab's data from the PBX into [value]: the extension's recent calls (kind 0) or the
 * phonebook (kind 1), page after page while next_offset gives one, or the extension's presence
 * (kind 2). A failed request leaves its message in [error].
 */
public final class LoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Items asked for per page.
    public static final int PAGE_SIZE = 20;
    public final int kind;
    public final CallRepository repo;
    public final String extension;
    public final MutableStateFlow value;
    public final MutableStateFlow loading;
    public final MutableStateFlow error;
    public int label;
    /**
     * Starts at 0 for the first page, then takes each page's nextOffset.
     */
    public int offset;
    // The items of the pages loaded so far.
    public List loaded = CollectionsKt.emptyList();

    public LoadTask(int kind, CallRepository repo, String extension, MutableStateFlow value, MutableStateFlow loading, MutableStateFlow error, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.repo = repo;
        this.extension = extension;
        this.value = value;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadTask task = (LoadTask) create((CoroutineScope) scope, (Continuation) continuation);
        // The result is passed up, so a suspension reaches the caller.
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh task has offset 0 and an empty loaded list, so each launch loads from the start.
        return new LoadTask(this.kind, this.repo, this.extension, this.value, this.loading, this.error, continuation);
    }

    // The request for the page at offset, or for presence; it resumes this task. A request that
    // fails before the call suspends is thrown by withContext: it comes back as a Result.Failure too.
    private Object fetch() {
        try {
            // Both list requests ask for PAGE_SIZE items from offset; every kind other than 0 and
            // 1 fetches presence.
            switch (this.kind) {
                case 0:
                    return this.repo.fetchPage(this.extension, this.offset, PAGE_SIZE, this);
                case 1:
                    return this.repo.fetchProfile(this.offset, PAGE_SIZE, this);
                default:
                    return this.repo.fetchPresence(this.extension, this);
            }
        } catch (Exception e) {
            return ResultKt.createFailure(e);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // These are set on the first entry only; resumes skip this case, so the loading
                // flag stays up.
                this.loading.setValue(true);
                this.error.setValue(null);
                // Label 1 is where each request resumes this task.
                this.label = 1;
                result = fetch();
                break;
            // A resume brings the request's outcome in result; it is not thrown, so a failure
            // reaches the check below.
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            // A request that suspends leaves loading true until it resumes and the loop goes on.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            // A failed request is not thrown: its reason is shown, and what loaded before stays.
            if (result instanceof Result.Failure) {
                this.error.setValue(((Result.Failure) result).exception.getMessage());
                break;
            }
            // Presence is a single value, so it is published as it came and the loop ends.
            if (this.kind == 2) {
                this.value.setValue(result);
                break;
            }
            // A result that is not a RecentsPage is taken to be a PhonebookPage.
            List items = result instanceof RecentsPage ? ((RecentsPage) result).items : ((PhonebookPage) result).items;
            Integer next = result instanceof RecentsPage ? ((RecentsPage) result).nextOffset : ((PhonebookPage) result).nextOffset;
            // For example, with 45 entries, if the pages give nextOffset 20, 40 and then null, the
            // requests at offsets 0, 20 and 40 bring 20, 20 and 5 items. loaded grows to 20, 40
            // and 45, each size is published, and the null ends the loop.
            this.loaded = CollectionsKt.plus((Collection) this.loaded, (Iterable) items);
            this.value.setValue(this.loaded);
            if (next == null) {
                break;
            }
            this.offset = next;
            result = fetch();
        }
        // Runs on every path out of the loop except a suspension.
        this.loading.setValue(false);
        return Unit.INSTANCE;
    }
}
