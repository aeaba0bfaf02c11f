/*
 * Turns a document's execution history into display entries. loadHistories runs the list through
 * attachLogActions on an RxJava Flowable, wraps it with the view's loading handling and
 * AutoDispose, and hands the result to the view's showHistories or errors to errorHandler.
 * attachLogActions parses each entry's JSON log with the injected Gson into a DocTaskLog and fills
 * that entry's taskLogContent with labelled actions. Entries are changed in place and the same
 * objects are passed on.
 */
package cn.quadato.igs.module.document.detail.fragment

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DocTaskLog
import cn.quadato.igs.module.document.data.DocTaskLogAction
import cn.quadato.igs.module.document.data.HistoryOfExecution
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Flowable
import javax.inject.Inject

class DocApprovalHistoryPresenter @Inject constructor(view: DocApproveHistoryContract.View,
                                                       private val repo: DocumentRepo,
                                                       private val gson: Gson):DocApproveHistoryContract.Presenter<DocApproveHistoryContract.View>(view) {
    override fun loadHistories(items: List<HistoryOfExecution>, scopeProvider: ScopeProvider) {
        // Flowable.just emits the whole list as one item, so the map runs once; AutoDispose ends
        // the subscription when the given scope ends.
        Flowable.just(items).map {
            attachLogActions(it)
        }.withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(::showResult, errorHandler)
    }
    //根据每条记录的log内容生成对应的操作列表
    private fun attachLogActions(items:List<HistoryOfExecution>):List<HistoryOfExecution>{
        // taskLogContent is reset on every pass, so reloading the same objects does not pile up
        // actions. Actions follow a fixed order: draft insert and update (type1, count "-1");
        // attachment (type2) delete, insert, update; other materials (type5) delete, insert,
        // update; body (type4) insert last. For example, a delete section whose type2 holds 3
        // items adds DocTaskLogAction("删除附件","3个").
        return items.map {
            it.taskLogContent = mutableListOf()
            // Entries with an empty log skip parsing and keep an empty action list; a null parse
            // result is skipped by log?.run.
            if(!it.log.isEmpty()){
                val log = gson.fromJson(it.log,DocTaskLog::class.java)
                log?.run {
                    this.insert?.let { insert->
                        it.taskLogContent?.add(insert.type1.takeIf{it!=null}?.let{type->
                            DocTaskLogAction("新增正文草稿","-1")
                        })
                    }
                    this.update?.let { update->
                        it.taskLogContent?.add(update.type1.takeIf{it!=null}?.let{type->
                            DocTaskLogAction("更新正文草稿","-1")
                        })
                    }
                    this.delete?.let {delete->
                        it.taskLogContent?.add(delete.type2.takeIf { it!= null }?.let { type->
                            DocTaskLogAction("删除附件","${type.size}个")
                        })
                    }
                    this.insert?.let {insert->
                        it.taskLogContent?.add(insert.type2.takeIf { it!= null }?.let { type->
                            DocTaskLogAction("新增附件","${type.size}个")
                        })
                    }
                    this.update?.let {update->
                        it.taskLogContent?.add(update.type2.takeIf { it!= null }?.let { type->
                            DocTaskLogAction("更新附件","${type.size}个")
                        })
                    }
                    this.delete?.let {delete->
                        it.taskLogContent?.add(delete.type5.takeIf { it!= null }?.let { type->
                            DocTaskLogAction("删除其他资料","${type.size}个")
                        })
                    }
                    this.insert?.let {insert->
                        it.taskLogContent?.add(insert.type5.takeIf { it!= null }?.let { type->
                            DocTaskLogAction("新增其他资料","${type.size}个")
                        })
                    }
                    this.update?.let {update->
                        it.taskLogContent?.add(update.type5.takeIf { it!= null }?.let { type->
                            DocTaskLogAction("更新其他资料","${type.size}个")
                        })
                    }
                    //新增正文资料
                    if(it.status=="written"){
                        // Inside run, "it" still refers to the history entry, so this tests the
                        // entry's status; only entries whose status is "written" report body
                        // insertions.
                        this.insert?.let {insert->
                            it.taskLogContent?.add(insert.type4.takeIf { it!= null }?.let { type->
                                DocTaskLogAction("新增正文","${type.size}个")
                            })
                        }
                    }

                }
            }
            // Returns the same entry object, now carrying its action list.
            it
        }
    }

    private fun showResult(list:List<HistoryOfExecution>){
        // view is nullable here, so a result that arrives with no view set is dropped.
        view?.showHistories(list)
    }

}
