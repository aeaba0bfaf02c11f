package cn.quadato.igs.base

/**
 * The app's build number and version name, set once by the application at start-up and read by
 * the version check.
 */
object IGSBuild {
    private var code: Int = 0
    private var name: String = ""

    val buildCode: Int
        get() = code

    val versionName: String
        get() = name

    fun setBuildCode(buildCode: Int) {
        code = buildCode
    }

    fun setVersionName(versionName: String) {
        name = versionName
    }
}
