package cn.quadato.igs.module.account.login

import android.view.View
import cn.quadato.igs.router.Router
import com.engineer.linktextview.internal.OnLinkClickListener

class LoginActivityShowAgreementTextClosure(private val texts: Array<String>) :
    OnLinkClickListener {
    /**
     * Dispatches on the clicked link's text, so texts[0] must match the service-agreement link
     * exactly.
     */
    override fun onClick(view: View, content: String) {
        // The first link text is the service agreement, any other one the privacy policy
        if (content == texts.get(0)) {
            Router.openHybridBrowserFast("https://gov-services.example/h5/agree/agree-serve/")
        } else {
            Router.openHybridBrowserFast("https://gov-services.example/h5/agree/agree-privacy-policy/")
        }
    }
}
