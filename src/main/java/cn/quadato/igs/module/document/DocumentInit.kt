package cn.quadato.igs.module.document

import cn.quadato.igs.di.DaggerComposer
import cn.quadato.igs.module.document.di.DocumentComponentHolder
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

@AppInit(description = "Document", priority = 199)
class DocumentInit : SimpleAppInit() {

    override fun onCreate() {
        super.onCreate()

        // Registers the document Dagger holder so DocumentScope objects can be built.
        DaggerComposer.register(DocumentComponentHolder)
    }
}
