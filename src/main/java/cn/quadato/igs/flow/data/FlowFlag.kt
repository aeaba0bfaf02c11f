package cn.quadato.igs.flow.data

/**
 * What a step of an approval flow does with the task: approve (ok), return it (no), hand it to
 * the next step (next) or end the flow (end). The label is what the server reads.
 */
enum class FlowFlag(val label: String) {
    OK("ok"),
    NO("no"),
    NEXT("next"),
    END("end")
}
