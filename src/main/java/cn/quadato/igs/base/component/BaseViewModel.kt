/*
 * Shared base view model that adds nothing to AutoDisposeViewModel.
 */
package cn.quadato.igs.base.component

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewModel

open class BaseViewModel : AutoDisposeViewModel()
