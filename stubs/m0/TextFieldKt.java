// Stand-in for Material 3's TextField: an EditText kept for its group; what is typed goes to
// onValueChange, and a value that differs from the text is put into it.
package m0;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import p0.p_2;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    // TextField(value, onValueChange, modifier, placeholder).
    public static final void TextField(String value, Function1 onValueChange, B0.p_2 modifier, String placeholder, p_2 composer) {
        Object held = composer.G();
        if (held == p0.l_2.a) {
            held = new Field(composer.composition.context);
            composer.a0(held);
        }
        Field field = (Field) held;
        field.onValueChange = onValueChange;
        if (!value.contentEquals(field.getText())) {
            field.updating = true;
            field.setText(value);
            field.updating = false;
        }
        // The placeholder is plain hint text here, where Material 3's TextField takes a composable
        // lambda.
        field.setHint(placeholder);
        composer.emit(field, modifier);
    }

    static final class Field extends EditText implements TextWatcher {
        Function1 onValueChange;
        // Set while the value is put in, which is not typing.
        boolean updating;

        Field(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!this.updating) {
                this.onValueChange.invoke(s.toString());
            }
        }
    }
}
