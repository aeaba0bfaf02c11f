// Host stand-in: on a device Toast.makeText accepts a null text (the app makes its toasts that way
// and sets the text after); Robolectric's ShadowToast calls text.toString(). This keeps the device's
// behaviour.
package cn.quadato.igs.host;

import android.content.Context;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class ShadowNullTextToast extends ShadowToast {
  @Implementation
  protected static Toast makeText(Context context, CharSequence text, int duration) {
    return ShadowToast.makeText(context, text == null ? "" : text, duration);
  }
}
