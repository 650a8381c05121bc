package com.lanvodex.marketsurge.utils;

import android.util.Patterns;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Checks a form field and marks it with an error message when it fails. With required false an
 * empty field passes; text that is present is always checked.
 */
public class Validation {

    private static final Pattern NAME_PATTERN = Pattern.compile("^[\\p{L} .'-]+$");
    private static final String REQUIRED_MSG = "required";
    private static final String EMAIL_MSG = "invalid email";
    private static final String NAME_MSG = "invalid name";

    private Validation() {
    }

    public static boolean isEmailAddress(EditText editText, boolean required) {
        return isValid(editText, Patterns.EMAIL_ADDRESS, EMAIL_MSG, required);
    }

    public static boolean isNameText(EditText editText, boolean required) {
        return isValid(editText, NAME_PATTERN, NAME_MSG, required);
    }

    private static boolean isValid(EditText editText, Pattern pattern, String errMsg, boolean required) {
        String text = editText.getText().toString().trim();
        editText.setError(null);
        if (text.isEmpty()) {
            if (required) {
                editText.setError(REQUIRED_MSG);
                return false;
            }
            return true;
        }
        if (!pattern.matcher(text).matches()) {
            editText.setError(errMsg);
            return false;
        }
        return true;
    }
}
