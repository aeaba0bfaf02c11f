/*
 * Maps the categoryType strings of the API to constants. A lookup compares the exact string, and
 * anything that does not match, including null, resolves to UNKNOWN.
 */
package cn.quadato.igs.module.document.data

/**
 * 公文分类，对应接口的 categoryType；收文以 "receiving" 开头，发文以 "outbound" 开头
 */
enum class DocCategoryType(val categoryType: String) {
    RECEIVE_BOUND_GOVERNMENT("receivingGovernment"),
    RECEIVE_BOUND_GOVERNMENT_NEW("receivingNewGovernment"),
    RECEIVE_BOUND_GOVERNMENT_LATEST("receivingLatestGovernment"),
    RECEIVE_BOUND_GOVERNMENT_NLATEST("receivingNLatestGovernment"),
    RECEIVE_BOUND_GOVERNMENT_RETURN("receivingReturnGovernment"),
    RECEIVE_BOUND_TYJR("receivingTyjr"),
    RECEIVE_BOUND_NDRC("receivingNdrc"),
    RECEIVE_BOUND_URID("receivingUrid"),
    RECEIVE_PARTY_COMMITTEE("receivingPartyCommittee"),
    RECEIVE_MERCHANT("receivingMerchant"),
    OUT_BOUND_GOVERNMENT("outboundGovernment"),
    OUT_BOUND_GOVERNMENT_NEW("outboundNewGovernment"),
    OUT_BOUND_GOVERNMENT_LATEST("outboundLatestGovernment"),
    OUT_BOUND_LATEST_UPDATE_GOVERNMENT("outboundLatestUpdateGovernment"),
    OUT_BOUND_PARTY_COMMITTEE("outboundPartyCommittee"),
    OUT_BOUND_COMPANY_XY("outboundCompanyXy"),
    OUT_BOUND_RSJ("outboundRsj"),
    OUT_BOUND_WGL("outboundWgl"),
    OUT_BOUND_BIG_DATA("outboundBigData"),
    OUT_BOUND_MZJ("outboundMzj"),
    OUT_BOUND_KJJ("outboundKjj"),
    OUT_BOUND_TYJR("outboundTyjr"),
    OUT_BOUND_NDRC("outboundNdrc"),
    OUT_BOUND_FIRE_BRIGADE("outboundFireBrigade"),
    OUT_BOUND_MERCHANT("outboundMerchant"),

    /**
     * Fallback for an empty or unknown categoryType.
     */
    UNKNOWN("");

    companion object {
        /**
         * 传入String字符串，获取对应枚举类型
         */
        fun fromCategoryType(categoryType: String?): DocCategoryType {
            // Scans values() in declaration order and takes the first exact, case-sensitive match.
            // For example, "outboundRsj" gives OUT_BOUND_RSJ, while "OutboundRsj" or null gives
            // UNKNOWN. An empty string matches UNKNOWN's own value directly.
            return values().firstOrNull { it.categoryType == categoryType } ?: UNKNOWN
        }
    }
}
