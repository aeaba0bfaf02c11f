/*
 * Keeps the local department list in step with the contact version. syncContacts compares the
 * stored version with the one from ConfigManager, and when a sync is needed, syncDepartments
 * fetches the departments and saves them together with that version. Both subscriptions are bound
 * to the caller's ScopeProvider through AutoDispose. onComplete is called when no sync is needed,
 * when the comparison fails, and when the fetch ends.
 */
package cn.quadato.igs.module.contact

import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.module.contact.di.UserScope

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

@UserScope
class ContactManager @Inject constructor(
        private val contactRepo: ContactRepo,
        private val configManager: ConfigManager,
        private val schedulersProvider: SchedulersProvider) {


    private fun syncDepartments(provider: ScopeProvider,
                                version: String,
                                onComplete: () -> Unit) {
        // The version is saved only with a successful fetch, so a failed fetch leaves the old
        // version and the next call retries. doFinally runs onComplete on success, error or
        // disposal.
        contactRepo.fetchDepartments()
                .doFinally { onComplete() }
                .`as`(AutoDispose.autoDisposable(provider))
                .subscribe(
                        { contactRepo.saveDepartmentAndVersion(version, it) },
                        { Timber.e(it) })
    }

    // 版本不同则按新版本同步；版本相同且本地已有部门则不同步；版本为空时按 "1" 同步
    fun syncContacts(scopeProvider: ScopeProvider,
                     onComplete: () -> Unit) {
        // Returns the version to sync with, or "" for none. For example, "3" then "4" gives "4";
        // "3" and "3" with departments stored gives ""; "3" and "3" with none stored gives "3";
        // and two empty versions give "1".
        Flowable.zip(contactRepo.getContactVersion(),
                configManager.observeVersions().map { it.contactVersion },
                BiFunction<String, String, String> { oldVersion, newVersion ->
                    if (oldVersion != newVersion) {
                        newVersion
                    } else if (oldVersion.isNotEmpty() && newVersion.isNotEmpty()) {
                        // This runs before observeOn, so the count query runs on the thread the
                        // zipped sources emit on.
                        if (contactRepo.getDepartmentCount() > 0) "" else oldVersion
                    } else "1"
                })
                .observeOn(schedulersProvider.ui())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(
                        {
                            // An empty result means no sync, so onComplete is called directly.
                            if (it.isNotEmpty()) syncDepartments(scopeProvider, it, onComplete)
                            else onComplete()
                        },
                        { onComplete() }
                )
    }
}
