package cn.quadato.igs.module.update

import android.widget.TextView
import backend.NotifyRoutes
import cn.quadato.igs.host.AppTestRunner
import com.quadato.igs.module.update.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Settings' "check for update": the server's newer version is offered in the update dialog. */
@RunWith(AppTestRunner::class)
class UpdateCheckTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aNewerVersionIsOffered() {
    val (_, shown) = UpdateScreens.updateDialog()
    assertEquals(NotifyRoutes.state.appVersion!!.description, shown.findViewById<TextView>(R.id.tv_description).text.toString())
  }
}
