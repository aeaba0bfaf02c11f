package cn.quadato.igs.module.document.data

/**
 * 流程节点类型，对应节点的 taskDefinitionKey / activityId。
 *
 * DocDetail matches some nodes by ordinal, so the declaration order is part of the contract: the
 * leader approval sits at 1, the round (阅办) node at 4 and the approval-handler leader at 25, the
 * positions DocDetail's deadline tables give them. New constants go before UNKNOWN only.
 */
enum class DocNodeType(val nodeType: String) {
    DRAFT("draft"),
    LEADER_APPROVAL("leaderApproval"),
    SECRETARY_SECTION_CHIEF("secretarySectionSectionChief"),
    REGISTER("register"),
    ROUND("round"),
    CLAIM("claim"),
    UNCLAIM("unclaim"),
    CIRCLE("circulation"),
    HOST_DEPARTMENT("hostDepartment"),
    SECRETARY_SECTION("secretarySection"),
    AUDIT_DEPARTMENT_AUDIT("auditDepartmentAudit"),
    MAYOR("mayor"),
    AUDIT_UNDER_SECRETARY_GENERAL("auditUnderSecretaryGeneral"),
    GOVERNMENT_PUBLIC_AUDITING("governmentPublicAuditing"),
    COMMENTS_UNDER_SECRETARY_GENERAL("commentsUnderSecretaryGeneral"),
    PROPOSE_HOST_DEPARTMENT("proposedByTheHostDepartment"),
    HOST_DEPARTMENT_OPINIONS("hostDepartmentOpinions"),
    HOST_DEPARTMENT_AUDIT("hostDepartmentAudit"),
    AUDIT_DEPUTY_SECRETARY_DIRECTOR_GENERAL_OPINIONS("auditDeputySecretaryDirectorGeneralOpinions"),
    AUDIT_DEPUTY_SECRETARY_DIRECTOR_GENERAL_OPINIONS_NEW("auditDeputySecretaryDirectorGeneralOpinionsNew"),
    CHARGE_DEPUTY_SECRETARY_DIRECTOR_GENERAL_AUDIT("chargeDeputySecretaryDirectorGeneralAudit"),
    DEPUTY_MAYOR_APPROVAL_ISSUANCE("deputyMayorApprovalIssuance"),
    MAYOR_APPROVAL_ISSUANCE("mayorApprovalIssuance"),
    ESTABLISHMENT_TASK("establishmentTask"),
    NUCLEAR_DRAFT_TASK("nucleardraftTask"),
    APPROVAL_HANDLER_LEADER("leaderInstructions"),
    ISSUE_TASK("issueTask"),
    MAIN_DEPARTMENT_OPINIONS("mainDepartmentOpinions"),
    OPINIONS_OFFICE_COMMENT("opinionsOfficeComment"),
    PARTY_OFFICE("partyOffice"),

    /**
     * Fallback for an empty or unknown key.
     */
    UNKNOWN("");

    companion object {
        /**
         * 传入节点 key，获取对应枚举类型
         */
        fun fromNodeType(nodeType: String?): DocNodeType {
            return values().firstOrNull { it.nodeType == nodeType } ?: UNKNOWN
        }
    }
}
