/*
 * Unwraps the payloads of three HTTP results, produced in parallel and zipped by Observable.zip,
 * into one JudgeAndRankBean.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.bean.service.JudgeVideoSourceResult
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.JudgeAndRankBean
import com.caldavio.smartvm.business.net.bean.HttpResult

import io.reactivex.functions.Function3

internal object JudgeAndRankCombiner :
     Function3<HttpResult<JudgeVideoSourceResult>,
                HttpResult<ArrayList<VideoSourceRank>>,
                HttpResult<String>, JudgeAndRankBean> {

         override fun apply(
         t1: HttpResult<JudgeVideoSourceResult>,
         t2: HttpResult<ArrayList<VideoSourceRank>>,
         t3: HttpResult<String>
     ): JudgeAndRankBean {
         // Each !! throws NullPointerException when a response has null data; inside zip, RxJava
         // catches the exception and sends it downstream as the stream's error.
         val result=t1.data!!
         val list=t2.data!!
         val userMe=t3.data!!
         return JudgeAndRankBean(result,list,userMe)
     }
}
