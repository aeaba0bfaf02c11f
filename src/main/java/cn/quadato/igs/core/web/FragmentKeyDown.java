/*
 * Lets an implementer receive a key code and its KeyEvent and answer with a boolean.
 */
package cn.quadato.igs.core.web;

import android.view.KeyEvent;

public interface FragmentKeyDown {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
