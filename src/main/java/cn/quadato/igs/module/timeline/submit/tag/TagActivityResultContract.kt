package cn.quadato.igs.module.timeline.submit.tag

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import cn.quadato.igs.module.timeline.data.TimelineTag

/**
 * Starts TimelineTagsActivity with the current tag selection and reads the edited selection back.
 * Both directions use the same extra key.
 */
class TagActivityResultContract :
    ActivityResultContract<ArrayList<TimelineTag>, ArrayList<TimelineTag>>() {

    override fun createIntent(context: Context, input: java.util.ArrayList<TimelineTag>?): Intent {
        val clazz = TimelineTagsActivity::class.java
        val intent = Intent(context, clazz)
        // A null input is put in as is, so the picker then receives no preselected list.
        intent.putParcelableArrayListExtra(EXTRA_KEY_SELECTED, input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<TimelineTag>? {
        // Only an OK result that carries an intent yields a list; a cancel or a missing intent
        // yields null.
        return if (resultCode == Activity.RESULT_OK && intent != null) intent.getParcelableArrayListExtra(
            EXTRA_KEY_SELECTED
        ) else null
    }

    companion object {
        const val EXTRA_KEY_SELECTED = "key_selected"
    }
}
