/*
 * Detects the soft keyboard opening and closing by checking the activity window's visible height
 * on every global layout pass. The single enum instance owns at most one MyKeyBoard at a time:
 * setListener releases any previous one, then attaches a new observer to the given activity's
 * decor view. A drop or rise of more than 200 pixels in visible height is reported to the listener
 * as a show or a hide, with the size of the change. cancelListener detaches the observer, so
 * setListener must be called again before another activity is watched.
 */
package com.lanvodex.marketsurge.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public enum KeyBoardListener {
    INSTANCE;

    private MyKeyBoard mKeyBoard;

    KeyBoardListener() {
    }

    //在Activity的onCreate里面setListener()
    //在Activity的onDestroy里面cancelListener()
    public void setListener(Activity act, OnSoftKeyBoardChangeListener listener) {
        // Releasing first keeps only one layout listener registered, so the previous activity's
        // decor view stops reporting to the new listener.
        cancelListener();
        mKeyBoard = new MyKeyBoard(act);
        mKeyBoard.setOnSoftKeyBoardChangeListener(listener);
    }

    public void cancelListener() {
        if (mKeyBoard != null) {
            mKeyBoard.release();
        }
        mKeyBoard = null;
    }

    public static class MyKeyBoard {
        int rootViewVisibleHeight;//纪录根视图的显示高度
        private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
        private View rootView;//activity的根视图
        private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

        public MyKeyBoard(Activity context) {
            rootView = context.getWindow().getDecorView();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                    globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect rect = new Rect();
                            rootView.getWindowVisibleDisplayFrame(rect);
                            int visibleHeight = rect.height();//显示高度

                            // The first layout pass only records the baseline height, so a
                            // keyboard that is already open at that point is treated as the normal
                            // state.
                            if (rootViewVisibleHeight == 0) {
                                rootViewVisibleHeight = visibleHeight;
                                return;
                            }
                            if (rootViewVisibleHeight == visibleHeight) {
                                return;
                            }
                            //根视图显示高度变小超过200，可以看做软键盘显示了
                            if (rootViewVisibleHeight - visibleHeight > 200) {
                                if (onSoftKeyBoardChangeListener != null) {
                                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                                }
                                rootViewVisibleHeight = visibleHeight;
                                return;
                            }
                            //根视图显示高度变大超过200，可以看做软键盘隐藏了
                            if (visibleHeight - rootViewVisibleHeight > 200) {
                                if (onSoftKeyBoardChangeListener != null) {
                                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                                }
                                rootViewVisibleHeight = visibleHeight;

                            }
                        }
                    });
        }

        private void release() {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }

        private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
            this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
