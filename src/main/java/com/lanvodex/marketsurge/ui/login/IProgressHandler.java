/*
 * Lets a child screen ask its host to show a message, optionally with an OK button handler.
 */
package com.lanvodex.marketsurge.ui.login;

import android.content.DialogInterface;

public interface IProgressHandler {
    void showAlert(String message);
    void showAlert(String message, DialogInterface.OnClickListener onClickListener);
}
