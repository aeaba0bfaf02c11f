/*
 * Registers the preview activities and fragments with dagger.android, so each one gets a generated
 * subcomponent and can have its fields injected. Only FilePreviewFragment's subcomponent installs
 * an extra module.
 */
package cn.quadato.igs.common

import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.common.preview.AttachmentPreviewFragment
import cn.quadato.igs.common.preview.ImagePreviewActivity
import cn.quadato.igs.common.preview.ImagePreviewFragment
import cn.quadato.igs.common.preview.igs.FilePreviewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FileModuleBinds {
    @ContributesAndroidInjector
    abstract fun bindAttachmentPreviewFragment(): AttachmentPreviewFragment

    @ContributesAndroidInjector()
    abstract fun bindAttachmentPreviewActivity(): AttachmentPreviewActivity

    /**
     * Installing FileModuleBindsBuilder here keeps the PreviewContract.View binding inside this
     * fragment's subcomponent, where the fragment instance itself is available to the graph.
     */
    @ContributesAndroidInjector(
        modules = [FileModuleBindsBuilder::class]
    )
    abstract fun bindFilePreviewFragment(): FilePreviewFragment

    @ContributesAndroidInjector
    abstract fun bindImagePreviewFragment(): ImagePreviewFragment

    @ContributesAndroidInjector()
    abstract fun bindImagePreviewActivity(): ImagePreviewActivity
}
