// Stand-in for CSII PowerEnter: a masked password field on the system keyboard. There is no secure
// keyboard and no encryption, so getValue returns the text as typed.
package com.csii.powerenter;

import android.app.Activity;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

public class PEEditText extends EditText {
    private PEEditTextAttrSet attrSet = new PEEditTextAttrSet();

    public PEEditText(Context context) {
        super(context);
    }

    public PEEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(PEEditTextAttrSet attrSet, Activity activity) {
        this.attrSet = attrSet;
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setPublicKey(String publicKey) {
    }

    public String getValue(String random) {
        return getText().toString();
    }

    /** 0 valid, -1 empty, -2 shorter than minLength, -3 longer than maxLength. */
    public int validity_check() {
        int length = getText().length();
        if (length == 0) {
            return -1;
        }
        if (length < attrSet.minLength) {
            return -2;
        }
        if (attrSet.maxLength > 0 && length > attrSet.maxLength) {
            return -3;
        }
        return 0;
    }

    public void onDestroy() {
    }
}
