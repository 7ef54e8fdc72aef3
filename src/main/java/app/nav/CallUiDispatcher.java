/*
 * Routes a single-argument callback to one of eleven handlers, chosen by a branch index fixed at
 * construction. invoke casts or unwraps the argument and forwards it to the matching private
 * method, which casts the bound receiver to the type that handler needs. The handlers cover call
 * mute and speaker state, dialer and provisioning view-model flows, a key queue, Android view
 * focus, text-field key editing and an error sink. Branches share nothing beyond the receiver, so
 * each instance acts as one fixed function.
 */
package app.nav;

import kotlinx.coroutines.flow.MutableStateFlow;

import graphics.ViewBoundsUtil;

import keyinput.KeyHandlerStep;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;

import platform.ComposeView;

import android.graphics.Rect;
import android.net.Uri;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;

import com.twilio.voice.Call;

import textfield.DeadKeyState;
import textfield.KeyInputHandler;
import textfield.InputSessionState;

import text.TextRangeUtils;

import editing.EditState;

import input.EditCommand;
import textfield.TextFieldValue;

import bits.BitMaskUtils;

import async.ErrorSink;
import kotlinx.coroutines.BuildersKt;

import app.call.state.CallConnected;
import app.call.state.VoiceClient;

import dialer.DialerViewModel;

import provision.ProvisionJob;
import provision.ProvisionViewModel;

import qr.scan.Idle;
import qr.scan.ProvisionTask;
import qr.scan.ScanFound;
import qr.scan.ScanViewModel;

import app.softphone.data.CallRepository;
import app.softphone.data.QrPayload;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import functions.Key;

import containers.KeyQueue;

import focus.FocusDir;
import focus.FocusDirs;
import focus.FocusOwner;
import focus.FocusResult;

import geometry.FocusRect;

import key.KeyEventWrapper;
import key.KeyEvents;

import kotlin.collections.CollectionsKt;

import viewinterop.FocusHost;
import viewinterop.FocusUtils;

import nodes.Owners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import voice.CallState;

// One bound function reference class; the branch picks which target is invoked.
public final class CallUiDispatcher extends FunctionReferenceImpl implements Function1 {
	/**
	 * Read on every invoke; any value outside 0 to 9 falls through to the error handler.
	 */
	public final int branch;

	/**
	 * Passes the reference metadata to the Kotlin superclass, which keeps the receiver that each
	 * handler casts.
	 */
	public CallUiDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int branch) {
		super(arity, receiver, owner, name, signature, flags);
		this.branch = branch;
	}

	@Override
	public final Object invoke(Object obj) {
		// Cases 6, 8 and 9 unwrap the int held by the direction wrapper, and case 7 unwraps the
		// platform key event before dispatch; an argument of the wrong type throws
		// ClassCastException.
		switch (this.branch) {
			case 0:
				return this.branch_case_0((Boolean) obj);
			case 1:
				return this.branch_case_1((Boolean) obj);
			case 2:
				return this.branch_case_2((Character) obj);
			case 3:
				return this.branch_case_3((String) obj);
			case 4:
				return this.branch_case_4((String) obj);
			case 5:
				return this.branch_case_5((Key) obj);
			case 6:
				return this.branch_case_6(((FocusDir) obj).value);
			case 7:
				return this.branch_case_7(((KeyEventWrapper) obj).nativeEvent);
			case 8:
				return this.branch_case_8(((FocusDir) obj).value);
			case 9:
				return this.branch_case_9(((FocusDir) obj).value);
			default:
				return this.branch_case_10((Throwable) obj);
		}
	}

	// Mutes the active call and mirrors the flag into the connected call state
	private Unit branch_case_0(final boolean isSpeaker) {
		// With no active call the mute call is skipped, but the state flow below is still updated.
		Call call = ((VoiceClient) this.receiver).activeCall;
		if (call != null) {
			call.mute(isSpeaker);
		}
		MutableStateFlow callStateHolder = ((VoiceClient) this.receiver).callState;
		Object currentState = callStateHolder.getValue();
		CallConnected connected = null;
		// Only a connected state carries the flag; any other state is written back as it is, so
		// the flow keeps its value.
		if (currentState instanceof CallConnected) {
			connected = (CallConnected) currentState;
		}
		callStateHolder.setValue(connected != null ? CallConnected.copy(connected, isSpeaker, false, 5) : (CallState) callStateHolder.getValue());
		return Unit.INSTANCE;
	}

	// Switches the speakerphone and mirrors the flag into the connected call state
	private Unit branch_case_1(final boolean speakerOn) {
		((VoiceClient) this.receiver).audioManager.setSpeakerphoneOn(speakerOn);
		// Speaker routing always changes here, while the state flow is only copied when it holds a
		// connected state.
		MutableStateFlow callStateHolder = ((VoiceClient) this.receiver).callState;
		Object currentState = callStateHolder.getValue();
		CallConnected connected = null;
		if (currentState instanceof CallConnected) {
			connected = (CallConnected) currentState;
		}
		callStateHolder.setValue(connected != null ? CallConnected.copy(connected, false, speakerOn, 3) : (CallState) callStateHolder.getValue());
		return Unit.INSTANCE;
	}

	// Appends a dialed digit
	private Unit branch_case_2(final char digit) {
		MutableStateFlow callStateHolder = ((DialerViewModel) this.receiver).extensionState;
		// Concatenation puts the digit at the end, so "12" plus '3' gives "123".
		callStateHolder.setValue("" + callStateHolder.getValue() + digit);
		return Unit.INSTANCE;
	}

	// Stores the entered code and starts provisioning
	private Unit branch_case_3(final String qrValue) {
		ProvisionViewModel provisionViewModel = (ProvisionViewModel) this.receiver;
		MutableStateFlow provisionState = provisionViewModel.codeInput;
		// The code is stored before the launch, so the flow already holds it when the job starts.
		provisionState.setValue(qrValue);
		// Launched in the view-model scope, so the job is cancelled when that scope is cleared.
		BuildersKt.launch(ViewModelKt.getViewModelScope(provisionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProvisionJob(provisionViewModel, null));
		return Unit.INSTANCE;
	}

	// Parses a scanned provisioning link and, if valid, starts provisioning with it
	private Unit branch_case_4(final String qrValue) {
		ScanViewModel scanViewModel = (ScanViewModel) this.receiver;
		MutableStateFlow scanState = scanViewModel._state;
		// Scanned values are only acted on while the state is Idle; a match below replaces that
		// state with a found state before provisioning launches.
		if (scanState.getValue() instanceof Idle) {
			QrPayload payloadResult = null;
			Object parsed;
			// A throw from parsing becomes a Failure value, which is then mapped to null, so bad
			// input is ignored rather than propagated.
			try {
				parsed = Uri.parse(qrValue);
			} catch (Throwable e2) {
				parsed = ResultKt.createFailure(e2);
			}
			if (parsed instanceof Failure) {
				parsed = null;
			}
			Uri uri = (Uri) parsed;
			// Only links with the expected custom scheme and the provision host become a payload;
			// a web link fails here and leaves the state unchanged.
			if (uri != null && Intrinsics.areEqual(uri.getScheme(), "acme-voip") && Intrinsics.areEqual(uri.getHost(), "provision")) {
				payloadResult = CallRepository.fromUri(uri);
			}
			// A null payload from the repository also leaves the scan idle.
			if (payloadResult != null) {
				scanState.setValue(new ScanFound(payloadResult));
				BuildersKt.launch(ViewModelKt.getViewModelScope(scanViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProvisionTask(scanViewModel, payloadResult, null));
			}
		}
		return Unit.INSTANCE;
	}

	// Queues the callback once
	private Unit branch_case_5(final Key key) {
		KeyQueue queue = ((ComposeView) this.receiver).keyQueue;
		// Duplicate keys are dropped, so a key offered twice is still queued once.
		if (!queue.contains(key)) {
			queue.add(key);
		}
		return Unit.INSTANCE;
	}

	// Moves Android view focus in the requested direction
	private Boolean branch_case_6(final int dir) {
		boolean moved = false;
		// Two direction values are excluded up front and return false without any search.
		if (!FocusDir.matches(dir, 7) && !FocusDir.matches(dir, 8)) {
			Integer direction = FocusDirs.toAndroidDirection(dir);
			// Any other direction with no Android equivalent is treated as a programming error.
			if (direction == null) {
				throw new IllegalStateException("Invalid focus direction");
			}
			final int n = direction;
			// When a focused rectangle is known the search starts from it; otherwise it starts
			// from the view that currently holds Android focus.
			final FocusRect focusedRect = ((ComposeView) this.receiver).focusedRect();
			Rect rect;
			if (focusedRect != null) {
				rect = ViewBoundsUtil.toRect(focusedRect);
			} else {
				rect = null;
			}
			final FocusFinder instance = FocusFinder.getInstance();
			View nextFocusFromRect;
			if (rect == null) {
				nextFocusFromRect = instance.findNextFocus((ViewGroup) this.receiver, ((ComposeView) this.receiver).findFocus(), n);
			} else {
				nextFocusFromRect = instance.findNextFocusFromRect((ViewGroup) this.receiver, rect, n);
			}
			if (nextFocusFromRect != null) {
				// moved stays false when FocusFinder finds no candidate.
				moved = FocusDirs.requestViewFocus(nextFocusFromRect, n, rect);
			}
		}
		return moved;
	}

	// Handles typed characters (including dead keys) and key commands
	private Boolean branch_case_7(final KeyEvent keyEvent) {
		final KeyInputHandler handler = (KeyInputHandler) this.receiver;
		EditCommand command = null;
		// Only key-down events (action 0) that produce a printable or dead-key character become
		// text; control characters fall through to the key-command path.
		if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
			final DeadKeyState i = handler.deadKeyState;
			int unicodeChar = keyEvent.getUnicodeChar();
			// The top bit is the combining-accent flag of KeyCharacterMap, and masking with
			// Integer.MAX_VALUE keeps the accent code point itself.
			if ((Integer.MIN_VALUE & unicodeChar) != 0) {
				// a dead key: remember it and combine it with the next character
				i.pendingDeadChar = (unicodeChar & Integer.MAX_VALUE);
				// Zero means this event produces no text.
				unicodeChar = 0;
			} else if (i.pendingDeadChar != null) {
				final int intValue = i.pendingDeadChar;
				i.pendingDeadChar = null;
				// getDeadChar returns 0 when the pair has no composed form; then the plain
				// character is typed and the pending accent is dropped.
				final int deadChar = KeyCharacterMap.getDeadChar(intValue, unicodeChar);
				Integer n = null;
				if (deadChar != 0) {
					n = deadChar;
				}
				if (n != null) {
					unicodeChar = n;
				}
			}
			String s = null;
			if (unicodeChar != 0) {
				// appendCodePoint also handles characters outside the basic plane, which yield a
				// two-char string.
				s = new StringBuilder().appendCodePoint(unicodeChar).toString();
			}
			if (s != null) {
				command = new EditCommand(s, 1);
			}
		}
		if (command != null) {
			// A character typed into a read-only field is reported as not consumed.
			if (handler.editable) {
				handler.applyCommands(CollectionsKt.listOf(command));
				handler.preparedSelection.value = null;
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		} else if (BitMaskUtils.matches(KeyEvents.type(keyEvent), 2)) {
			// A zero from the mapping means the event has no command, and the method returns
			// false.
			final int b = handler.keyMapping.map(keyEvent);
			if (b != 0) {
				// commands that change the text only run when the field is editable
				int editsText = 1;
				switch (b) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 26:
					case 27:
					case 28:
					case 29:
					case 30:
					case 31:
					case 32:
					case 33:
					case 34:
					case 35:
					case 36:
					case 37:
					case 38:
					case 39:
					case 40:
					case 41:
					case 42:
					case 43:
						editsText = 0;
						break;
					case 18:
					case 19:
					case 20:
					case 21:
					case 22:
					case 23:
					case 24:
					case 25:
					case 44:
					case 45:
					case 46:
					case 47:
					case 48:
						break;
					default:
						// Codes 1 to 48 are all listed, so any other code raises a
						// NullPointerException.
						throw null;
				}
				// Codes in the first group set editsText to 0 and always run; code 20, for
				// example, keeps it at 1 and runs only when the field is editable, otherwise false
				// is returned.
				if (editsText == 0 || handler.editable) {
					// Starts true and is handed to the step, so the step can change the result
					// returned below.
					final BooleanRef booleanHolder = new BooleanRef();
					booleanHolder.element = true;
					final KeyHandlerStep keyHandlerStep = new KeyHandlerStep(b, handler, booleanHolder);
					final TextFieldValue textFieldValue = handler.value;
					// The command runs on a separate EditState built from the current value,
					// offset mapping, session and prepared selection, not on the field value
					// itself.
					final EditState editState = new EditState(textFieldValue, handler.offsetMapping, handler.textState.currentSession(), handler.preparedSelection);
					keyHandlerStep.invoke(editState);
					// onValueChange fires only when the text or the selection actually differs, so
					// a command that changes nothing sends no update.
					if (!TextRangeUtils.equal(editState.selection, textFieldValue.selection) || !Intrinsics.areEqual(editState.text, textFieldValue.text)) {
						final TextFieldValue updated = TextFieldValue.copy(textFieldValue, editState.text, editState.selection, 4);
						handler.onValueChange.invoke(updated);
					}
					final InputSessionState inputSession = handler.inputSession;
					if (inputSession != null) {
						// The session is flagged even when the value did not change.
						inputSession.changed = true;
					}
					return booleanHolder.element;
				}
			}
		}
		return Boolean.FALSE;
	}

	// Gives focus to the embedded view when focus enters it
	private FocusResult branch_case_8(final int dir_) {
		final FocusHost host = (FocusHost) this.receiver;
		final View embeddedView = FocusUtils.viewOf(host);
		final boolean focused = embeddedView.isFocused();
		final FocusResult defaultResult = FocusResult.DEFAULT;
		// If the embedded view already is focused or contains focus, the default result is
		// returned and nothing is requested.
		if (!focused) {
			if (!embeddedView.hasFocus()) {
				final Object owner = Owners.ownerOf(host);
				final FocusOwner focusOwner = ((ComposeView) owner).getFocusOwner();
				final View view = (View) Owners.ownerOf(host);
				final Integer direction = FocusDirs.toAndroidDirection(dir_);
				// If the embedded view refuses focus, CANCEL is returned instead of the default.
				if (FocusDirs.requestViewFocus(embeddedView, direction, FocusUtils.focusedBounds(focusOwner, view, embeddedView))) {
					return defaultResult;
				}
				return FocusResult.CANCEL;
			}
		}
		return defaultResult;
	}

	// Moves focus inside the embedded view, or back to the host view when leaving it
	private FocusResult branch_case_9(final int dir_) {
		final FocusHost host = (FocusHost) this.receiver;
		final View embeddedView = FocusUtils.viewOf(host);
		// Focus is not inside the embedded view, so there is nothing to move out of.
		if (!embeddedView.hasFocus()) {
			return FocusResult.DEFAULT;
		}
		final Object owner = Owners.ownerOf(host);
		final FocusOwner focusOwner = ((ComposeView) owner).getFocusOwner();
		final View view = (View) Owners.ownerOf(host);
		// A non-group view has no children to move between, so focus goes straight back to the
		// host view, which must accept it.
		if (!(embeddedView instanceof ViewGroup)) {
			if (view.requestFocus()) {
				return FocusResult.DEFAULT;
			}
			throw new IllegalStateException("host view did not take focus");
		} else {
			final Rect b = FocusUtils.focusedBounds(focusOwner, view, embeddedView);
			final Integer direction = FocusDirs.toAndroidDirection(dir_);
			int n;
			if (direction != null) {
				n = direction;
			} else {
				// 130 is View.FOCUS_DOWN, used when the direction has no Android equivalent.
				n = 130;
			}
			final FocusFinder instance = FocusFinder.getInstance();
			final View focusedChild = host.focusedChild;
			View nextFocusFromRect;
			// Searches from the remembered focused child when there is one, else from the focused
			// bounds.
			if (focusedChild != null) {
				nextFocusFromRect = instance.findNextFocus((ViewGroup) view, focusedChild, n);
			} else {
				nextFocusFromRect = instance.findNextFocusFromRect((ViewGroup) view, b, n);
			}
			if (nextFocusFromRect != null) {
				// A target inside the embedded view takes focus there and CANCEL is returned; a
				// target outside it, or none at all, sends focus back to the host view.
				final boolean inside = FocusUtils.isDescendant(embeddedView, nextFocusFromRect);
				if (inside) {
					nextFocusFromRect.requestFocus(n, b);
					return FocusResult.CANCEL;
				}
			}
			if (view.requestFocus()) {
				return FocusResult.DEFAULT;
			}
			throw new IllegalStateException("host view did not take focus");
		}
	}

	// Passes the error on to the sink
	private Unit branch_case_10(final Throwable t) {
		((ErrorSink) this.receiver).report(t);
		// Unit is returned here, as in the other handlers that produce neither a boolean nor a
		// focus result.
		return Unit.INSTANCE;
	}
}
