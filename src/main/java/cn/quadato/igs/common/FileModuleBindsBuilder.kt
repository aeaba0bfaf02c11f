/*
 * Wherever a PreviewContract.View is requested inside FilePreviewFragment's subcomponent, the
 * fragment itself is supplied.
 */
package cn.quadato.igs.common

import cn.quadato.igs.common.preview.igs.FilePreviewFragment
import cn.quadato.igs.common.preview.igs.PreviewContract
import dagger.Binds
import dagger.Module

@Module
abstract class FileModuleBindsBuilder {

    @Binds
    abstract fun bindPreviewView(previewFragment: FilePreviewFragment): PreviewContract.View
}
