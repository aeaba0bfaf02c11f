/*
 * Loads and saves the current user's document notice setting through ContactRepo and reports it to
 * the view as an integer code. loadNoticeType turns the server's open flag and child entries into
 * that code and caches it in selectedType. saveNoticeType builds the matching payload, updates
 * selectedType only when the server reports success, and records an analytics event. The cached
 * value is what lets repeated or programmatic saves of the same type be skipped.
 */
package cn.quadato.igs.module.document.setting

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.NoticeChildren
import cn.quadato.igs.module.contact.data.UserNoticePlayLoad
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class DocumentSettingPresenter @Inject constructor(
    private val contactRepo: ContactRepo,
    private val userMe: UserMe,
    view: DocumentSettingContract.View

) : DocumentSettingContract.Presenter<DocumentSettingContract.View>(view) {

    /**
     * Starts at 0 until a load succeeds, so a save of type 0 before that point is skipped.
     */
    override var selectedType: Int = 0
        private set

    override fun loadNoticeType() {
        // Only the first entry counts. Example: an open entry whose first open child is named time
        // gives 1. An open entry with no open child, or an empty result, gives 2. A closed entry
        // gives -1 whatever its children.
        contactRepo.getAllNoticesByType("document", userMe.id).map { result ->
            if (result.isNotEmpty()) {
                val load = result[0]
                if (load.isOpen == 0) {
                    -1
                } else {
                    val firstOrNull = load.children.firstOrNull { it.isOpen == 1 }
                    if (firstOrNull == null) {
                        2
                    } else {
                        when (firstOrNull.name) {
                            "all" -> {
                                0
                            }
                            "urgency" -> {
                                2
                            }
                            else -> {
                                1
                            }
                        }
                    }
                }
            } else {
                2
            }
        }.withFlowableLoading(view).autoDispose(view!!.scopeProvider)
            .subscribe({ result ->
                selectedType = result
                view?.setNoticeType(selectedType)
            }, { error ->
                view?.showLoadError(error.localizedMessage)
            })
    }

    override fun saveNoticeType(noticeType: Int, opened: Boolean) {
        // Saving the type already stored sends no request and shows no message.
        if (this.selectedType == noticeType) return

        contactRepo.saveAllNoticesByType(buildNoticePlayLoad(noticeType))
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({ saved ->
                if (saved) {
                    selectedType = noticeType
                    trackSetting(noticeType, opened)
                }
                view?.showMessage(if (saved) "设置成功" else "设置失败,请重新尝试")
            }, {
                view?.showMessage("设置失败,请重新尝试")
            })
    }

    private fun buildNoticePlayLoad(noticeType: Int): UserNoticePlayLoad {
        val userNoticePlayLoad = UserNoticePlayLoad()
        userNoticePlayLoad.type = "document"
        userNoticePlayLoad.userId = userMe.id
        // Off sends only isOpen 0 with no children. Each other type sends isOpen 1 and three
        // children, with exactly one of them flagged 1. Child order differs between branches, and
        // the loader matches children by name, not position.
        if (noticeType != -1) {
            when (noticeType) {
                0 -> {
                    userNoticePlayLoad.isOpen = 1
                    userNoticePlayLoad.children =
                        listOf(NoticeChildren(1, "all"), NoticeChildren(0, "time"), NoticeChildren(0, "urgency"))
                }
                2 -> {
                    userNoticePlayLoad.isOpen = 1
                    userNoticePlayLoad.children =
                        listOf(NoticeChildren(0, "all"), NoticeChildren(1, "urgency"), NoticeChildren(0, "time"))
                }
                else -> {
                    userNoticePlayLoad.isOpen = 1
                    userNoticePlayLoad.children =
                        listOf(NoticeChildren(0, "all"), NoticeChildren(1, "time"), NoticeChildren(0, "urgency"))
                }
            }
        } else {
            userNoticePlayLoad.isOpen = 0
        }
        return userNoticePlayLoad
    }

    private fun trackSetting(noticeType: Int, open: Boolean) {
        // opened is true only for the switch-on save, so it takes precedence over the type. Among
        // radio saves, types 1 and 2 share one label and type 0 gets the other.
        if (noticeType == -1) {
            SaOnEvent("gtzw_setting_notice_doc_closemsg").track2()
        } else if (open) {
            SaOnEvent("gtzw_setting_notice_doc_openmsg").track2()
        } else if (noticeType != 0) {
            SaOnEvent("gtzw_setting_notice_doc_msg_type", mapOf(Pair("gtzw_doc_msg_type", "只接受每日提醒"))).track2()
        } else {
            SaOnEvent("gtzw_setting_notice_doc_msg_type", mapOf(Pair("gtzw_doc_msg_type", "接受所有通知"))).track2()
        }
    }
}
