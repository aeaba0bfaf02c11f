/*
 * Fetches one page of the user's groups from the repository and returns it together with the page
 * number. The view can then tell a refresh (page 1) from a load-more. A loading indicator wraps
 * the request, the subscription ends with the supplied scope, and failures go to errorHandler.
 */
package com.quadato.igs.module.group.mine

import cn.quadato.igs.base.extensions.withFlowableLoading
import com.quadato.igs.module.IgsIMRepo
import com.quadato.igs.module.group.GroupMineContract
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class GroupMinePresenter @Inject constructor(
  view: GroupMineContract.View,
  private val igsImRepo: IgsIMRepo
) : GroupMineContract.Presenter<GroupMineContract.View>(view) {
  
  override fun loadGroups(page: Int, scopeProvider: ScopeProvider) {
    igsImRepo.getMyGroups(page)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe({
        // view?. skips delivery when the view reference is null.
        view?.onGroupsLoaded(it, page)
      }, errorHandler)
  }
  
}
