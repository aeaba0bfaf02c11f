package cn.quadato.igs.ui.filepicker

object FilePickerConst {

    /** The kinds of file that get their own icon. */
    enum class FILE_TYPE {
        PDF, WORD, EXCEL, PPT, TXT, ZIP, IMG, UNKNOWN
    }
}
