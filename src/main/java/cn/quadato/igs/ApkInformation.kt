/*
 * Reports a fixed set of build details as a string map through an ARouter provider, so every call
 * returns the same literal values and init does nothing.
 */
package cn.quadato.igs

import android.content.Context
import cn.quadato.igs.service.ApkInformationProvider
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/apk/information", name = "采集应用程序的静态信息")
class ApkInformation : ApkInformationProvider {

    /**
     * A new immutable map is built on each call; version_code and version_name equal the numbers
     * IGSApp.initBuildInfo passes to IGSBuild, so change both places together.
     */
    override fun getApkInformation(): Map<String, String> {
        return mapOf(
            "ci_build_number" to "0",
            "ci_build_id" to "2025年12月2日 下午4:53:51",
            "git_commit" to "a151a8",
            "git_branch" to "pre",
            "application_id" to "cn.quadato.zkigs",
            "build_type" to "release",
            "flavor" to "Prod",
            "version_code" to "2340",
            "version_name" to "1.2.9.0"
        )
    }

    override fun init(context: Context?) {
    }

}
